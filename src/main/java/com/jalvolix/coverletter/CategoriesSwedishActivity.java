/*
 * Shows a full-screen menu of Swedish cover-letter categories under a banner ad and starts
 * ContentActivity for whichever of ten cards is tapped. onCreate inflates the layout, sets up the
 * window and banner, binds each card by id, then attaches one listener per card; onDestroy
 * releases the banner. Every listener passes a file name ending in _4 together with type 4, so all
 * cards on this screen share one type.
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

public class CategoriesSwedishActivity extends AppCompatActivity {
    private NativeAdLayout nativeAdLayout;
    private MoPubView moPubView;

    /**
     * Ten card fields bound once in onCreate; two of them are bound to layout ids with different
     * names.
     */
    CardView administratorcard,
            babysittercard,
            assistantcard,
            communicatorcard,
            financialadvisorcard,
            jobcoachcard,
            receptionistcard,
            salescard,
            teachercard,
            webeditorcard;
    private LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so the findViewById lookups below find these cards instead
        // of returning null.
        setContentView(R.layout.foldercategoriesswedish);

        // Using FLAG_FULLSCREEN as both value and mask changes only that flag, hiding the status
        // bar on this screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        moPubView = findViewById(R.id.adview);
        // The ad unit id is assigned before loadAd so the request uses it; keeping the view in a
        // field lets onDestroy release the same banner.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // Every id must be present in foldercategoriesswedish; a missing one leaves its field null
        // and its setOnClickListener call throws.
        administratorcard = findViewById(R.id.administratorcard);
        babysittercard = findViewById(R.id.babysittercard);
        // assistantcard is bound to the chiefassistantcard view and opens sv_chiefassistant_4.
        assistantcard = findViewById(R.id.chiefassistantcard);
        communicatorcard = findViewById(R.id.communicatorcard);
        financialadvisorcard = findViewById(R.id.financialadvisorcard);
        jobcoachcard = findViewById(R.id.jobcoachcard);
        receptionistcard = findViewById(R.id.receptionistcard);
        // salescard is bound to the salesmancard view and opens sv_salesman_4.
        salescard = findViewById(R.id.salesmancard);
        teachercard = findViewById(R.id.teachercard);
        webeditorcard = findViewById(R.id.webeditorcard);



        administratorcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap creates a new explicit Intent, using CategoriesSwedishActivity.this as
                // the context from inside the anonymous listener.
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                i.putExtra("filename", "sv_administrator_4");
                // Type 4 matches the _4 suffix, as it does on every card here; the suffix and this
                // number must be changed together.
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        babysittercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                i.putExtra("filename", "sv_babysitter_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        assistantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                // The file name follows the layout id chiefassistant, not the field name
                // assistantcard.
                i.putExtra("filename", "sv_chiefassistant_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        communicatorcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                i.putExtra("filename", "sv_communicator_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        financialadvisorcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                i.putExtra("filename", "sv_financialadvisor_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        jobcoachcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                i.putExtra("filename", "sv_jobcoach_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        receptionistcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                i.putExtra("filename", "sv_receptionist_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        salescard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                // The file name uses salesman, matching the bound id rather than the field name
                // salescard.
                i.putExtra("filename", "sv_salesman_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                i.putExtra("filename", "sv_teacher_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

        webeditorcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSwedishActivity.this, ContentActivity.class);
                i.putExtra("filename", "sv_webeditor_4");
                i.putExtra("type", 4);
                startActivity(i);
            }
        });

    }

    // Stops the banner's refresh timer, which would otherwise keep this screen in memory.
    @Override
    protected void onDestroy() {
        // Depends on onCreate having assigned moPubView; the banner is released before the
        // superclass finishes destroying the activity.
        moPubView.destroy();
        super.onDestroy();
    }
}
