/*
 * Builds one cover letter as HTML, shows it and saves it on request. onCreate reads the filename
 * and type extras sent by the category screens. It builds the page once with buildPage, which
 * merges the profile from the "profiledata" preferences with the letter text loaded through
 * readAsset, and loads it into the WebView. The save button writes that same string, so the file
 * matches what was shown. After a successful write, ShowActivity is opened with the file's name.
 */
package com.jalvolix.coverletter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Fills the page layout of the letter's type (assets/type<N>.html) with the saved profile and the
 * letter text (assets/<filename>.txt), shows it, and saves it as
 * filesDir/JalvolixCoverLetter/<filename>.html.
 */
public class ContentActivity extends AppCompatActivity {

    private WebView webview ;
    private Button savebutton ;
    /**
     * Null if the extra is absent; the asset names then become "null.txt" and the saved name
     * "null.html".
     */
    private String filename ;
    private int type ;
    /**
     * Built once in onCreate and shared by the WebView and the save handler.
     */
    private String page ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contentactivity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent mIntent = getIntent();
        filename = mIntent.getStringExtra("filename");
        // Defaults to 1, so a missing extra still selects assets/type1.html.
        type = mIntent.getIntExtra("type", 1);

        page = buildPage();

        webview = findViewById(R.id.webview);
        // With no base URL, relative resources named in the layout have nothing to resolve
        // against.
        webview.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);

        savebutton = findViewById(R.id.savebutton);
        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File folder = new File(getFilesDir(), "JalvolixCoverLetter");
                // The result of mkdirs is ignored. If the folder cannot be made, the
                // FileOutputStream throws and the failure toast shows.
                folder.mkdirs();
                // Saving the same letter again overwrites the earlier file, because the name
                // depends only on filename.
                File file = new File(folder, filename + ".html");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(page.getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    Toast.makeText(ContentActivity.this, R.string.savefailed, Toast.LENGTH_SHORT).show();
                    // Returning here keeps ShowActivity from opening on a file that was not
                    // written.
                    return;
                }
                Toast.makeText(ContentActivity.this, R.string.lettersaved, Toast.LENGTH_SHORT).show();
                Intent show = new Intent(ContentActivity.this, ShowActivity.class);
                // Only the bare name is passed, e.g. "de_engineer_2.html", without the folder.
                show.putExtra("filename", file.getName());
                startActivity(show);
            }
        });
    }

    /**
     * The profile's six fields and the body, paragraphs split by blank lines, go into the
     * placeholders of the type's layout.
     */
    private String buildPage() {
        SharedPreferences prefs = getSharedPreferences("profiledata", Context.MODE_PRIVATE);
        StringBuilder body = new StringBuilder();
        // A missing asset gives "", and trim also turns whitespace-only text into "".
        String text = readAsset(filename + ".txt").trim();
        // Splitting "" would yield one empty element and an empty paragraph; this check leaves the
        // body empty instead.
        if (!text.isEmpty()) {
            // Splits on a blank line with any surrounding whitespace: "A\n \nB" gives <p>A</p> and
            // <p>B</p>, while single newlines stay inside one paragraph.
            for (String paragraph : text.split("\\s*\\n\\s*\\n\\s*")) {
                body.append("<p>").append(TextUtils.htmlEncode(paragraph)).append("</p>\n");
            }
        }
        // Profile values are HTML-escaped before substitution, and missing keys become "". The
        // body is inserted as is because its paragraphs were encoded above. String.replace swaps
        // every occurrence, and an empty layout gives an empty page.
        return readAsset("type" + type + ".html")
                .replace("{name}", TextUtils.htmlEncode(prefs.getString("myname", "")))
                .replace("{mobile}", TextUtils.htmlEncode(prefs.getString("mymobile", "")))
                .replace("{email}", TextUtils.htmlEncode(prefs.getString("myemail", "")))
                .replace("{address}", TextUtils.htmlEncode(prefs.getString("myaddress", "")))
                .replace("{city}", TextUtils.htmlEncode(prefs.getString("mycity", "")))
                .replace("{state}", TextUtils.htmlEncode(prefs.getString("mystate", "")))
                .replace("{body}", body.toString());
    }

    /** The asset's text, or an empty string when there is none. */
    private String readAsset(String name) {
        try (InputStream in = getAssets().open(name)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // Decodes only after all bytes are collected, so a multibyte character split across
            // two 4096-byte reads stays intact.
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset yields "", which buildPage treats as no text or no
            // layout.
            return "";
        }
    }
}
