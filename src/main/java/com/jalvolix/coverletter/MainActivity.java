/*
 * Home screen with three buttons, each starting another screen: ProfileActivity for a new letter,
 * SavedFilesActivity for saved letters and PrivacyActivity for the policy. No extras are passed
 * and no state is kept, so this screen simply stays beneath them on the back stack.
 */
package com.jalvolix.coverletter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher's home screen: a new cover letter, the saved letters and the privacy policy.
 */
public class MainActivity extends AppCompatActivity {

    private Button newletterbutton ;
    private Button savedbutton ;
    private Button privacybutton ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        // Fullscreen is set after the layout, hiding the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // An id missing from mainactivity leaves the field null, and the setOnClickListener below
        // would fail.
        newletterbutton = findViewById(R.id.newletterbutton);
        savedbutton = findViewById(R.id.savedbutton);
        privacybutton = findViewById(R.id.privacybutton);

        newletterbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new letter starts at the profile screen rather than at a category list.
                startActivity(new Intent(MainActivity.this, ProfileActivity.class));
            }
        });
        savedbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SavedFilesActivity.class));
            }
        });
        privacybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PrivacyActivity.class));
            }
        });
    }
}
