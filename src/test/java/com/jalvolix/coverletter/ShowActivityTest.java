/*
 * Saves a one-paragraph letter before each test, then starts ShowActivity for it through launch()
 * and exercises its cards: view, email, share, delete, back, and the rate dialog. The view, email
 * and share intents carry the letter as a content URI with authority
 * "com.jalvolix.coverletter.provider" and the path segment "letters". launch(false) stores the
 * flag that suppresses the rate dialog. launch(true) leaves the "apprater" preferences as they
 * are, so repeated launches in one test share that state.
 */
package com.jalvolix.coverletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {

    private Application app;
    private File letter;

    @Before
    public void saveALetter() throws Exception {
        // FileProvider caches its paths across tests, while each test gets a new filesDir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // The folder name must match the one the letter pages are saved to and the saved-files
        // list reads from.
        letter = new File(app.getFilesDir(), "JalvolixCoverLetter/letter.html");
        letter.getParentFile().mkdirs();
        Files.write(letter.toPath(), "<p>Letter</p>".getBytes());
    }

    @Test
    public void viewOpensTheContentUriWithAReadGrantAndToastsWithoutAViewer() {
        Activity show = launch(false);
        show.findViewById(R.id.viewcard).performClick();
        Intent view = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file name is kept at the end of the URI after the "letters" segment.
        assertEquals("content://com.jalvolix.coverletter.provider/letters/letter.html", view.getData().toString());
        // The read grant lets the receiving app open the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With checkActivities on, starting an intent that no activity resolves throws, and the
        // second click must catch that and show the install message instead.
        shadowOf(app).checkActivities(true);
        show.findViewById(R.id.viewcard).performClick();
        assertEquals(app.getString(R.string.pdf_install), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailStartsOnlyWhenAnEmailAppResolves() {
        Activity show = launch(false);
        show.findViewById(R.id.emailcard).performClick();
        // No app handles email yet, so the click must start nothing.
        assertNull(shadowOf(show).getNextStartedActivity());

        ComponentName mailer = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // Robolectric resolves the intent itself, not its mailto: selector: the mail app takes both.
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SEND);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mailer);
        // The added filter makes the send intent resolve, so the second click must start it.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mailer, mailto);
        show.findViewById(R.id.emailcard).performClick();
        Intent email = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("content://com.jalvolix.coverletter.provider/letters/letter.html",
                email.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void shareOpensTheChooserOnlyWhileTheFileExists() {
        Activity show = launch(false);
        show.findViewById(R.id.sharecard).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the read grant must be on that
        // inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Once the file is gone, share must start nothing.
        letter.delete();
        show.findViewById(R.id.sharecard).performClick();
        assertNull(shadowOf(show).getNextStartedActivity());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndReopensTheList() {
        Activity show = launch(false);
        show.findViewById(R.id.deletecard).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(letter.exists());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button listener runs from a message on the main looper, so the looper must
        // be idled before checking the file.
        ShadowLooper.idleMainLooper();

        assertFalse(letter.exists());
        assertEquals(app.getString(R.string.pdf_delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals(SavedFilesActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        // Deleting reopens the list and finishes this screen, as back does.
        assertTrue(show.isFinishing());
    }

    @Test
    public void backReopensTheList() {
        Activity show = launch(false);
        show.onBackPressed();
        assertEquals(SavedFilesActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        assertTrue(show.isFinishing());
    }

    @Test
    public void rateDialogShowsOnTheFirstLaunchAndLaterBringsItBackOnTheThird() {
        // Fresh preferences, so the first launch shows the rate dialog.
        launch(true);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.laterbutton).performClick();
        assertFalse(rate.isShowing());

        launch(true);
        launch(true);
        // The two launches after Later add no dialog, so only the first one has been shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        launch(true);
        // The third launch after Later shows the dialog again; the shown-dialogs list keeps every
        // dialog across the test's activities, so it reaches 2.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateOpensTheStorePageAndStopsTheDialogForGood() {
        Activity show = launch(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.ratebutton).performClick();
        Intent store = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate opens the app's store page with a VIEW intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.jalvolix.coverletter", store.getDataString());

        launch(true);
        launch(true);
        // After Rate, later launches show no dialog, so the count stays at the first one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /** Opens the letter's screen; without the rate dialog the launch counts as rated. */
    private Activity launch(boolean rateDialog) {
        if (!rateDialog) {
            // With "dontshowagain" true in "apprater", the rate dialog stays hidden, so it cannot
            // cover the cards the other tests click.
            app.getSharedPreferences("apprater", 0).edit().putBoolean("dontshowagain", true).commit();
        }
        Intent intent = new Intent(app, ShowActivity.class).putExtra("filename", "letter.html");
        return Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
    }
}
