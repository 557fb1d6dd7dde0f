/*
 * Checks the HTML page ContentActivity builds from a letter and the saved profile. saveProfile
 * stores six profile values under "profiledata" before each test. start() launches the activity
 * with "filename" and "type" extras, and page() reads the data last loaded into its WebView. The
 * first test runs all four layout types and the second test saves a page.
 */
package com.jalvolix.coverletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    @Before
    public void saveProfile() {
        // commit() writes synchronously, so the values are in place before the activity reads them
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("profiledata", Context.MODE_PRIVATE).edit()
                .putString("myname", "Ann Example").putString("mymobile", "555 0100")
                .putString("myemail", "ann@example.com").putString("myaddress", "1 Main Street")
                .putString("mycity", "Springfield").putString("mystate", "IL 62701").commit();
    }

    /** Types 1 to 3 put the sender above the body (left, right, a table), type 4 under it. */
    @Test
    public void eachTypePutsTheProfileWhereItsLayoutSays() {
        // letters[type - 1] is the letter used for each type, and marks[type - 1] is a fragment
        // only that type's layout produces.
        String[] letters = {"it_intern_1", "it_engineer_2", "ko_accounting_3", "ja_sales_4"};
        String[] marks = {"text-align:left", "text-align:right", "<td>555 0100</td>", "<div class=\"sender\">Ann Example"};
        for (int type = 1; type <= 4; type++) {
            String page = page(start(letters[type - 1], type));
            for (String value : new String[]{"Ann Example", "555 0100", "ann@example.com", "1 Main Street", "Springfield", "IL 62701"}) {
                assertTrue(page.contains(value));
            }
            // (?s) lets "." cross line breaks, so any lowercase word in braces left anywhere in
            // the page, such as "{name}", counts as an unfilled placeholder.
            assertFalse(page.matches("(?s).*\\{[a-z]+}.*"));
            assertTrue(page.contains(marks[type - 1]));
            // Only for type 4 does the first paragraph tag come before the mobile number, that is,
            // the sender sits under the body.
            assertEquals(type == 4, page.indexOf("<p>") < page.indexOf("555 0100"));
        }
    }

    @Test
    public void saveWritesThePageAndOpensShowActivity() throws Exception {
        Activity content = start("en_teacher_1", 1);
        content.findViewById(R.id.savebutton).performClick();

        // The saved name is the "filename" extra plus ".html" in the JalvolixCoverLetter folder,
        // and its bytes must equal the page shown in the WebView.
        File saved = new File(content.getFilesDir(), "JalvolixCoverLetter/en_teacher_1.html");
        assertEquals(page(content), new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertEquals(content.getString(R.string.lettersaved), ShadowToast.getTextOfLatestToast());
        Intent show = shadowOf(content).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        // ShowActivity gets the name with its ".html" suffix, the same form the saved-files list
        // passes.
        assertEquals("en_teacher_1.html", show.getStringExtra("filename"));
    }

    private static Activity start(String filename, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("filename", filename).putExtra("type", type);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
    }

    private static String page(Activity content) {
        return shadowOf((WebView) content.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }
}
