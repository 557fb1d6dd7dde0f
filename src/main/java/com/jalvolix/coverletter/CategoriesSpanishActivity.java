/*
 * Shows a full-screen menu of Spanish cover-letter categories under a banner ad and starts
 * ContentActivity when one of ten cards is tapped. onCreate inflates the layout, sets up the
 * window and banner, binds each card by id, then attaches a separate listener per card; onDestroy
 * releases the banner. Each listener sends a file name and an int type whose value always equals
 * the file name's trailing number, 1 or 2 on this screen.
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

public class CategoriesSpanishActivity extends AppCompatActivity {
    private NativeAdLayout nativeAdLayout;
    private MoPubView moPubView;

    /**
     * Ten card fields, each assigned once in onCreate and used only to attach its click listener.
     */
    CardView studentinterncard,
            freshercard,
            lawyercard,
            teachercard,
            architectcard,
            salescard,
            managercard,
            pharmacistcard,
            nursecard,
            waitercard;

    private LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which look up views in this layout and return
        // null if it is not set.
        setContentView(R.layout.foldercategoriesspanish);

        // FLAG_FULLSCREEN as both value and mask sets just that flag, hiding the status bar while
        // this screen shows.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        moPubView = findViewById(R.id.adview);
        // The ad unit id must be in place before loadAd issues the request; the view is kept in a
        // field so onDestroy can release it.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // Each id must exist in foldercategoriesspanish; a missing id leaves its field null and
        // the matching setOnClickListener throws a NullPointerException.
        studentinterncard = findViewById(R.id.studentinterncard);
        freshercard = findViewById(R.id.freshercard);
        lawyercard = findViewById(R.id.lawyercard);
        teachercard = findViewById(R.id.teachercard);
        architectcard = findViewById(R.id.architectcard);
        // Unlike the Portuguese screen, salescard here is bound to the salescard id, yet it still
        // opens es_salesexecutive_1.
        salescard = findViewById(R.id.salescard);
        managercard = findViewById(R.id.managercard);
        pharmacistcard = findViewById(R.id.pharmacistcard);
        nursecard = findViewById(R.id.nursecard);
        waitercard = findViewById(R.id.waitercard);


        studentinterncard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A fresh explicit Intent is built on each tap, with the activity, reached through
                // CategoriesSpanishActivity.this, as its context.
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                i.putExtra("filename", "es_studentintern_2");
                // Type 2 pairs with the _2 suffix of es_studentintern_2; the two values need to
                // change together.
                i.putExtra("type", 2);
                startActivity(i);
            }
        });


        freshercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                i.putExtra("filename", "es_fresher_2");
                i.putExtra("type", 2);
                startActivity(i);
            }
        });

        lawyercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                // The _1 files pair with type 1; this screen mixes types 1 and 2 across its cards.
                i.putExtra("filename", "es_lawyer_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                i.putExtra("filename", "es_teacher_2");
                i.putExtra("type", 2);
                startActivity(i);
            }
        });

        architectcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                i.putExtra("filename", "es_architect_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        salescard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                i.putExtra("filename", "es_salesexecutive_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        managercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                i.putExtra("filename", "es_manager_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        pharmacistcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                i.putExtra("filename", "es_pharmacist_1");
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

        nursecard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                i.putExtra("filename", "es_nurse_2");
                i.putExtra("type", 2);
                startActivity(i);
            }
        });

        waitercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSpanishActivity.this, ContentActivity.class);
                // es_waiter_2 with type 2 follows the same suffix-equals-type rule as the other
                // nine cards.
                i.putExtra("filename", "es_waiter_2");
                i.putExtra("type", 2);
                startActivity(i);
            }
        });

    }

    // Stops the banner's refresh timer, which would otherwise keep this screen in memory.
    @Override
    protected void onDestroy() {
        // Relies on onCreate having assigned moPubView; the banner is released before the
        // superclass destroy runs.
        moPubView.destroy();
        super.onDestroy();
    }
}
