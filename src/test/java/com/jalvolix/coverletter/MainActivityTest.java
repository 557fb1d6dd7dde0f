/*
 * Clicks each home button and checks the intent it starts. It then starts the target screen with
 * that intent, so a screen that fails while being created also fails the test.
 */
package com.jalvolix.coverletter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachHomeButtonOpensItsScreen() {
        Activity home = Robolectric.setupActivity(MainActivity.class);
        // setup() runs the target's create, start and resume, so a crash in any of them fails
        // here.
        Robolectric.buildActivity(ProfileActivity.class, click(home, R.id.newletterbutton, ProfileActivity.class)).setup();
        Robolectric.buildActivity(SavedFilesActivity.class, click(home, R.id.savedbutton, SavedFilesActivity.class)).setup();
        Robolectric.buildActivity(PrivacyActivity.class, click(home, R.id.privacybutton, PrivacyActivity.class)).setup();
    }

    /**
     * Returns the started intent so the caller can launch the screen it names; the assert fails
     * first if the button started another screen.
     */
    private static Intent click(Activity home, int button, Class<?> screen) {
        home.findViewById(button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
