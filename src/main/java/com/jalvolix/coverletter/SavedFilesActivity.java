/*
 * onCreate binds the empty-state text and the create button, starts the banner ad, then scans the
 * saved-files folder. The scan fills mNames and hands off to initRecyclerView, which shows either
 * the list or the empty state. The list is built once per creation and is not refreshed while the
 * activity stays open; onDestroy releases the banner.
 */
package com.jalvolix.coverletter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the .html files saved under the app's internal JalvolixCoverLetter folder. When there
 * are none, it shows an empty message and a button to start a new profile.
 */
public class SavedFilesActivity extends AppCompatActivity {

    private static final int REQUEST_WRITE_STORAGE = 112;
    private ArrayList<String> mNames = new ArrayList<>();
    private ArrayList<String> mImageUrls = new ArrayList<>();
    private RecyclerView recyclerView ;

    // for empty files folder condition
    private TextView emptyview ;

    private FloatingActionButton fabcreate ;

    /**
     * Subfolder of the app's internal files directory that is scanned for saved letters.
     */
    String folder_main = "JalvolixCoverLetter";



    // for ads
    private RelativeLayout bannerAdContainer;
    private AdView bannerAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        emptyview = findViewById(R.id.empty) ;
        fabcreate = findViewById(R.id.fabadd) ;

        loadAdView();
        initFileNames() ;
    }

    private void initFileNames() {

        File folder = new File(this.getFilesDir(), folder_main);

        // Creating the folder first means listFiles below normally returns an empty array rather
        // than null on a first run.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        String path = getFilesDir().toString() + "/" + folder_main;
        File directory = new File(path);
        // listFiles returns null if the directory cannot be read; the for-each then throws inside
        // the try, the exception is caught, and mNames stays empty, which leads to the empty
        // state.
        File[] files = directory.listFiles();

        try {
            for (File f : files) {

                // Lowercasing makes the match case-insensitive, so "Letter.HTML" is listed too;
                // names keep the order listFiles returns, which is not guaranteed to be sorted.
                if (f.getName().toLowerCase().endsWith(".html"))
                {
                    mNames.add(f.getName());
                }


            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        initRecyclerView() ;

    }

    private void initRecyclerView() {

        recyclerView = findViewById(R.id.recycler_view) ;
        SavedFilesRecyclerAdapter adapter = new SavedFilesRecyclerAdapter(this,mNames,mImageUrls) ;

        // With no items the list is never attached; the create button opens ProfileActivity and
        // finishes this screen, so Back does not return to an empty list.
        if (adapter.getItemCount() == 0)
        {
            emptyview.setVisibility(View.VISIBLE);
            fabcreate.show();
            fabcreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent profile = new Intent(SavedFilesActivity.this,ProfileActivity.class) ;
                    startActivity(profile);
                    finish();
                }
            });
        }
        else
        {
            emptyview.setVisibility(View.GONE);
            fabcreate.hide();
            recyclerView.setAdapter(adapter);
            // The layout manager is set only in this branch because the list is only shown when it
            // has items.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

    }


    /**
     * An existing banner is destroyed first, then a new 50dp banner is added to the container and
     * loaded with callbacks that do nothing, so ad errors are silent.
     */
    private void loadAdView() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }

        // Create a new banner ad and add it to the container.
        bannerAdContainer = findViewById(R.id.bannerAdContainer);
        String VID_AD_UNIT_ID = "YOUR_PLACEMENT_ID";
        bannerAdView = new AdView(this, VID_AD_UNIT_ID, AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(bannerAdView);




        // Set the adListener
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Request an ad
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    @Override
    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }


}
