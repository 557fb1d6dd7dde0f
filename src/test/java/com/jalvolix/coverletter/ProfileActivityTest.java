/*
 * Tests the profile form: the text in each field on a fresh form, hiding the state field for
 * Polish, and saving. FIELDS and KEYS are parallel, so the field at index i is stored under
 * KEYS[i]. Tests set the default Locale before creating the activity so onCreate sees it, and
 * restoreLocale resets it after each test so later tests run unaffected.
 */
package com.jalvolix.coverletter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private static final int[] FIELDS = {R.id.name, R.id.mobile, R.id.email, R.id.addressoneedittext, R.id.city, R.id.state};
    private static final String[] KEYS = {"myname", "mymobile", "myemail", "myaddress", "mycity", "mystate"};
    /**
     * Captured when JUnit creates the test instance, which happens once per test method, before
     * any test changes the locale.
     */
    private final Locale original = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(original);
    }

    @Test
    public void freshFormShowsTheHints() {
        Activity profile = Robolectric.setupActivity(ProfileActivity.class);
        // Parallel to FIELDS: a fresh form holds these strings as its text, not as hints, which is
        // why the field text is compared.
        int[] hints = {R.string.name_hint, R.string.number_hint, R.string.email_hint, R.string.address_hint, R.string.city, R.string.statezipcode};
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(profile.getString(hints[i]), text(profile, FIELDS[i]));
        }
        assertEquals(View.VISIBLE, profile.findViewById(R.id.state).getVisibility());
    }

    @Test
    public void polishHidesTheStateField() {
        // The locale must be set before setup, since the field is hidden while the activity is
        // created.
        Locale.setDefault(new Locale("pl"));
        Activity profile = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals(View.GONE, profile.findViewById(R.id.state).getVisibility());
    }

    /** Italian keeps the form, French finishes it, English has no case of its own. */
    @Test
    public void saveStoresTheFieldsAndOpensTheScreenOfTheLocale() {
        // Each case gives a language code, the screen class it must open, and whether the profile
        // screen finishes afterwards.
        String[][] cases = {{"it", "CategoriesItalianActivity", "false"},
                {"fr", "CategoriesFrenchActivity", "true"}, {"en", "CategoriesEnglishActivity", "false"}};
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0]));
            Activity profile = Robolectric.setupActivity(ProfileActivity.class);
            for (int i = 0; i < FIELDS.length; i++) {
                ((EditText) profile.findViewById(FIELDS[i])).setText(c[0] + KEYS[i]);
            }
            // The save click runs synchronously, so the stored values, toast and next intent can
            // be checked right after it.
            profile.findViewById(R.id.savebutton).performClick();

            SharedPreferences prefs = profile.getSharedPreferences("profiledata", Context.MODE_PRIVATE);
            for (String key : KEYS) {
                // For Italian, the name field text "itmyname" must be stored under "myname", and
                // so on for each key.
                assertEquals(c[0] + key, prefs.getString(key, null));
            }
            // "created" under "profilecreatedstatus" marks that a profile exists.
            assertEquals("created", prefs.getString("profilecreatedstatus", null));
            assertEquals(profile.getString(R.string.profilesaved), ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(profile).getNextStartedActivity();
            assertEquals("com.jalvolix.coverletter." + c[1], next.getComponent().getClassName());
            // The language code is the failure message, so a failing case names its locale.
            assertEquals(c[0], Boolean.parseBoolean(c[2]), profile.isFinishing());
        }
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
