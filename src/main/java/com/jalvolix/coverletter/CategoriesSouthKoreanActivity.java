/*
 * Shows a full-screen menu of South Korean cover-letter categories under a banner ad and opens
 * ContentActivity for whichever of nine cards is tapped. onCreate inflates the layout, sets up the
 * window and banner, binds the cards by id, then gives each card its own listener; onDestroy
 * releases the banner. Every listener passes a file name ending in _3 together with type 3, so all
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

public class CategoriesSouthKoreanActivity extends AppCompatActivity {
    private NativeAdLayout nativeAdLayout;
    private MoPubView moPubView;

    /**
     * Nine card fields, each bound once in onCreate; some names differ from the layout ids and
     * file names they use.
     */
    CardView accountantcard,
            advertisingcard,
            teachercard,
            hardwaredesigncard,
            hotelcard,
            logisticscard,
            networksecuritycard,
            planningofficercard,
            socialworkercard;
    private LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first is required, since the findViewById calls below search this
        // view hierarchy and would return null without it.
        setContentView(R.layout.foldercategoriessouthkorean);

        // FLAG_FULLSCREEN as both value and mask sets only that flag, hiding the status bar for
        // this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        moPubView = findViewById(R.id.adview);
        // The ad unit id is set before loadAd so the request uses it; the field keeps the view for
        // onDestroy.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // Each id must be present in foldercategoriessouthkorean, otherwise the field stays null
        // and attaching its listener throws.
        accountantcard = findViewById(R.id.accountantcard);
        advertisingcard = findViewById(R.id.advertisingcard);
        // teachercard is bound to childcareteachercard and opens ko_childcareteacher_3.
        teachercard = findViewById(R.id.childcareteachercard);
        hardwaredesigncard = findViewById(R.id.hardwaredesigncard);
        hotelcard = findViewById(R.id.hotelcard);
        logisticscard = findViewById(R.id.logisticscard);
        networksecuritycard = findViewById(R.id.networksecuritycard);
        planningofficercard = findViewById(R.id.planningofficercard);
        socialworkercard = findViewById(R.id.socialworkercard);


        accountantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The outer-class reference supplies the activity as context from inside the
                // anonymous listener; a new Intent is built on every tap.
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                // accountantcard opens ko_accounting_3, so the file name does not repeat the card
                // name.
                i.putExtra("filename", "ko_accounting_3");
                // type 3 matches the _3 suffix, as it does for every card here; changing the
                // suffix means changing this value too.
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

        advertisingcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                i.putExtra("filename", "ko_advertising_3");
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                i.putExtra("filename", "ko_childcareteacher_3");
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

        hardwaredesigncard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                i.putExtra("filename", "ko_hardwaredesign_3");
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

        hotelcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                // hotelcard opens ko_hotelsectorsupport_3.
                i.putExtra("filename", "ko_hotelsectorsupport_3");
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

        logisticscard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                i.putExtra("filename", "ko_logistics_3");
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

        networksecuritycard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                i.putExtra("filename", "ko_networksecurity_3");
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

        planningofficercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                // planningofficercard opens ko_planningofficecareer_3.
                i.putExtra("filename", "ko_planningofficecareer_3");
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

        socialworkercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(CategoriesSouthKoreanActivity.this, ContentActivity.class);
                i.putExtra("filename", "ko_socialworker_3");
                i.putExtra("type", 3);
                startActivity(i);
            }
        });

    }

    // Stops the banner's refresh timer, which would otherwise keep this screen in memory.
    @Override
    protected void onDestroy() {
        // Depends on onCreate having assigned moPubView; the banner is released before the
        // superclass completes the destroy.
        moPubView.destroy();
        super.onDestroy();
    }
}
