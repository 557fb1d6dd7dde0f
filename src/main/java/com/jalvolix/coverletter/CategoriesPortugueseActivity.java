/*
 * Shows a full-screen menu of Portuguese cover-letter categories under a banner ad, and turns a
 * tap on any of ten cards into a launch of ContentActivity. onCreate inflates the layout, sets up
 * the window and banner, binds each CardView by id, then attaches one click listener per card;
 * onDestroy releases the banner. Each listener passes a file name and an integer type as extras,
 * and the type always equals the number that ends the file name, 1 or 2 in this screen.
 */
package com.jalvolix.coverletter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

public class CategoriesPortugueseActivity extends AppCompatActivity {
    private NativeAdLayout nativeAdLayout;
    private MoPubView moPubView;

    /**
     * Each card field is bound once in onCreate and used only to attach its listener; a field name
     * need not match the layout id it is bound to.
     */
    CardView studentinterncard,
            accountantcard,
            lawyercard,
            teachercard,
            supervisorcard,
            salescard,
            managercard,
            architectcard,
            nursecard,
            personaltrainercard;

    private LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or every lookup returns
        // null and the first setOnClickListener throws.
        setContentView(R.layout.foldercategoriesportuguese);

        // Passing FLAG_FULLSCREEN as both value and mask turns on just that flag, leaving the
        // other window flags as they were, so the status bar is hidden on this screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        moPubView = findViewById(R.id.adview);
        // The ad unit id is assigned before loadAd so the request uses it; keeping the view in a
        // field lets onDestroy release this same banner.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // Every id here must exist in foldercategoriesportuguese; a missing one leaves its field
        // null and the matching setOnClickListener below throws a NullPointerException.
        studentinterncard = findViewById(R.id.studentinterncard);
        accountantcard = findViewById(R.id.accountantcard);
        lawyercard = findViewById(R.id.lawyercard);
        teachercard = findViewById(R.id.teachercard);
        supervisorcard = findViewById(R.id.supervisorcard);
        // salescard is bound to the salesexecutivecard view and opens pt_salesexecutive_1.
        salescard = findViewById(R.id.salesexecutivecard);
        managercard = findViewById(R.id.managercard);
        architectcard = findViewById(R.id.architectcard);
        nursecard = findViewById(R.id.nursecard);
        personaltrainercard = findViewById(R.id.personaltrainercard);


        // Each tap builds a new explicit Intent; CategoriesPortugueseActivity.this gives the
        // anonymous listener the activity as the intent's context.
        studentinterncard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_studentintern_2");
                // The int type mirrors the file name suffix, 2 for pt_studentintern_2, so the two
                // values must be changed together.
                i.putExtra("type", 2);
                startActivity(i);
            }
        });


        accountantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_accountant_1");
                // A _1 file name pairs with type 1; cards on this screen use only types 1 and 2.
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        lawyercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_lawyer_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_teacher_2");
                i.putExtra("type", 2);
                startActivity(i);
            }
        });

        supervisorcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_supervisor_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        salescard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_salesexecutive_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        managercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_manager_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        architectcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_architect_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        nursecard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_nurse_2");
                i.putExtra("type", 2);
                startActivity(i);
            }
        });

        personaltrainercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesPortugueseActivity.this, ContentActivity.class);
                i.putExtra("filename", "pt_personaltrainer_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

    }

    // Stops the banner's refresh timer, which would otherwise keep this screen in memory.
    @Override
    protected void onDestroy() {
        // This relies on onCreate having assigned moPubView; the banner is released before the
        // superclass finishes destroying the activity.
        moPubView.destroy();
        super.onDestroy();
    }
}
