/*
 * Presents five Japanese cover letter cards under a full-screen banner ad, and each card opens
 * ContentActivity with a "filename" string and a "type" of 4. onCreate sets up the layout, loads
 * the banner and wires one click listener per card. onDestroy releases the banner, which is held
 * in a field between the two calls.
 */
package com.jalvolix.coverletter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

public class CategoriesJapaneseActivity extends AppCompatActivity {
    /**
     * Assigned only in onCreate, after setContentView. An id missing from foldercategoriesjapanese
     * would leave a field null and make its setOnClickListener call throw.
     */
    CardView experiencedcard,managercard,realestatecard,salescard,serviceengineercard;
    private MoPubView moPubView;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the tree that the following findViewById calls search, so it has to come first.
        setContentView(R.layout.foldercategoriesjapanese);
        Window myWindow = getWindow();
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        moPubView = findViewById(R.id.adview);
        // Set before loadAd so that the request goes out for this unit id.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        experiencedcard=findViewById(R.id.experiencedcard);
        managercard=findViewById(R.id.managercard);
        realestatecard=findViewById(R.id.realestatecard);
        salescard=findViewById(R.id.salescard);
        serviceengineercard=findViewById(R.id.serviceengineercard);



        experiencedcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The outer CategoriesJapaneseActivity.this supplies the Context, because a plain
                // this would name the listener object.
                Intent intent = new Intent(CategoriesJapaneseActivity.this, ContentActivity.class);
                intent.putExtra("filename","ja_experienced_4");
                // Each Japanese card sends type 4, matching the _4 ending of every ja_ filename;
                // for example, "ja_experienced_4" pairs with 4.
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        managercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesJapaneseActivity.this, ContentActivity.class);
                intent.putExtra("filename","ja_manager_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        realestatecard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesJapaneseActivity.this, ContentActivity.class);
                intent.putExtra("filename","ja_realestate_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        salescard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesJapaneseActivity.this, ContentActivity.class);
                intent.putExtra("filename","ja_sales_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        serviceengineercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesJapaneseActivity.this, ContentActivity.class);
                // Last of the five listeners. A new card needs a field, a findViewById call and a
                // listener of this same shape.
                intent.putExtra("filename","ja_serviceengineer_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });





    }

    // Stops the banner's refresh timer, which would otherwise keep this screen in memory.
    @Override
    protected void onDestroy() {
        moPubView.destroy();
        super.onDestroy();
    }
}
