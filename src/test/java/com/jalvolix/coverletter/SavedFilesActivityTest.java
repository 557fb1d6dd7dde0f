/*
 * Writes files into the JalvolixCoverLetter folder and starts SavedFilesActivity. The first test
 * checks that only the HTML file is listed, even though its extension is upper case. It then
 * checks that the row's size and date match Utils' formatting of the file and that tapping the row
 * opens ShowActivity. The second test starts with no files and checks the empty text and the add
 * button.
 */
package com.jalvolix.coverletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SavedFilesActivityTest {

    @Test
    public void listsTheHtmlFilesWithSizeAndDateAndOpensThem() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "JalvolixCoverLetter");
        folder.mkdirs();
        File letter = new File(folder, "LETTER.HTML");
        // 1536 zero bytes gives a known size; the row is compared with Utils' own result, so the
        // locale's decimal mark does not matter.
        Files.write(letter.toPath(), new byte[1536]);
        // A non-HTML file in the same folder must stay off the list, so the item count stays 1.
        Files.write(new File(folder, "notes.txt").toPath(), new byte[1]);

        Activity list = Robolectric.setupActivity(SavedFilesActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // RecyclerView creates and binds rows only during layout, so without measure and layout
        // getChildAt(0) would return null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(1, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.empty).getVisibility());

        View row = recycler.getChildAt(0);
        assertEquals("LETTER.HTML", text(row, R.id.filename));
        assertEquals(Utils.getFileSize(1536), text(row, R.id.filesize));
        assertEquals(Utils.INSTANCE.getDateAndTime(letter.lastModified()), text(row, R.id.filedate));
        row.performClick();
        Intent show = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("LETTER.HTML", show.getStringExtra("filename"));
    }

    @Test
    public void emptyFolderShowsTheEmptyTextAndPlusOpensTheProfile() {
        // Nothing is written first, and each test gets a fresh files directory, so the folder
        // holds no letters.
        Activity list = Robolectric.setupActivity(SavedFilesActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty).getVisibility());
        list.findViewById(R.id.fabadd).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The add button also finishes the list, so the list is not left behind the profile
        // screen.
        assertTrue(list.isFinishing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
