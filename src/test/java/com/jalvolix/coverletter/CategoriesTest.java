/*
 * Checks the category screens of every language, finding each screen class by joining its name
 * into "Categories<name>Activity". The first test collects every CardView in a screen, clicks each
 * one and checks that the started intent targets ContentActivity. It also checks that the intent's
 * "type" extra matches the last digit of the file name. It then starts ContentActivity with that
 * same intent and checks that every paragraph of the matching asset text appears in the WebView
 * page. The second test checks that destroying a screen clears its banner's ad view controller.
 */
package com.jalvolix.coverletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    /**
     * Each entry must name an existing screen class, and adding a language changes the card total
     * checked at the end.
     */
    private static final String[] LANGUAGES = {"Danish", "Dutch", "English", "Finnish", "French",
            "German", "Greek", "Hungarian", "Italian", "Japanese", "Norwegian", "Polish",
            "Portuguese", "SouthKorean", "Spanish", "Swedish", "Turkish"};

    /** Every card opens ContentActivity with its file name and type, and the page shows its letter. */
    @Test
    public void everyCardShowsItsLetter() throws Exception {
        // Counts cards across all languages so a screen that gains or loses a card fails the fixed
        // total.
        int cards = 0;
        for (String language : LANGUAGES) {
            Activity categories = Robolectric.setupActivity(screen(language));
            for (CardView card : cardsIn(categories.getWindow().getDecorView(), new ArrayList<>())) {
                // The click runs its listener at once, and getNextStartedActivity removes the
                // recorded intent, so each card's intent is read before the next click.
                card.performClick();
                Intent intent = shadowOf(categories).getNextStartedActivity();
                assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
                String filename = intent.getStringExtra("filename");
                // For "it_engineer_2" the last char '2' minus '0' gives 2, which must equal the
                // "type" extra; the -1 default makes a missing extra fail.
                int lastDigit = filename.charAt(filename.length() - 1) - '0';
                assertEquals(filename, lastDigit, intent.getIntExtra("type", -1));

                String letter;
                // The asset named after the file name plus ".txt" is the letter text, read as
                // UTF-8.
                try (InputStream in = categories.getAssets().open(filename + ".txt")) {
                    letter = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Activity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
                String page = shadowOf((WebView) content.findViewById(R.id.webview))
                        .getLastLoadDataWithBaseURL().data;
                // Paragraphs are split on blank lines, and each must appear HTML-encoded inside
                // its own <p> tag, so "A & B" must show as "A &amp; B".
                for (String paragraph : letter.trim().split("\n\n")) {
                    assertTrue(filename, page.contains("<p>" + TextUtils.htmlEncode(paragraph) + "</p>"));
                }
                cards++;
            }
        }
        // 99 is the total number of cards over all 17 language screens.
        assertEquals(99, cards);
    }

    /** Leaving a screen (or rotating it) destroys its banner, so no refresh timer outlives it. */
    @Test
    public void leavingAScreenDestroysItsBanner() throws Exception {
        for (String language : LANGUAGES) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen(language)).setup();
            MoPubView banner = controller.get().findViewById(R.id.adview);
            // A live banner has a controller; destroy() must set it to null so nothing keeps
            // refreshing after the screen is gone.
            assertNotNull(language, banner.getAdViewController());
            controller.destroy();
            assertNull(language, banner.getAdViewController());
        }
    }

    /**
     * An unknown language name makes Class.forName throw, failing the test instead of skipping
     * that screen.
     */
    private static Class<? extends Activity> screen(String language) throws ClassNotFoundException {
        return Class.forName("com.jalvolix.coverletter.Categories" + language + "Activity")
                .asSubclass(Activity.class);
    }

    /**
     * Walks the view tree depth first into the list it is given and returns that same list; it
     * stops at a CardView, so views inside a card are not searched.
     */
    private static List<CardView> cardsIn(View view, List<CardView> found) {
        if (view instanceof CardView) {
            found.add((CardView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                cardsIn(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
