/*
 * Shows a fullscreen screen of three Danish letter cards under a banner ad. Tapping a card starts
 * ContentActivity with that letter's filename and type. onCreate loads the layout, starts the
 * banner request and then wires the cards. onDestroy releases the banner, and the Activity holds
 * no state besides its view references.
 */
package com.jalvolix.coverletter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.mopub.mobileads.MoPubView;

/**
 * Lists the Danish cover letters; each card opens ContentActivity with the "filename" and "type"
 * extras for one template.
 */
public class CategoriesDanishActivity extends AppCompatActivity {
    /**
     * Set once in onCreate and used only there to attach the listeners.
     */
    CardView accountantcard,pedagoguecard,warehouseworkercard;
    private MoPubView moPubView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foldercategoriesdanish);
        Window myWindow = getWindow();
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The banner needs its ad unit set before loadAd, which starts the request and returns
        // without waiting for an ad.
        moPubView = findViewById(R.id.adview);
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // An id missing from the layout gives null here and a crash at setOnClickListener.
        accountantcard=findViewById(R.id.accountantcard);
        pedagoguecard=findViewById(R.id.pedagoguecard);
        warehouseworkercard=findViewById(R.id.warehouseworkercard);


        accountantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesDanishActivity.this, ContentActivity.class);
                // The name has no extension: ContentActivity adds .txt to read
                // assets/da_accountant_4.txt and .html to name the saved copy
                // da_accountant_4.html.
                intent.putExtra("filename","da_accountant_4");
                // Selects the layout assets/type4.html. All three Danish cards use 4, which
                // matches the _4 that ends each filename.
                intent.putExtra("type",4);
                // Each tap starts a new ContentActivity on top of this screen, so Back returns
                // here.
                startActivity(intent);
            }
        });
        pedagoguecard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesDanishActivity.this, ContentActivity.class);
                intent.putExtra("filename","da_pedagogue_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        warehouseworkercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesDanishActivity.this, ContentActivity.class);
                intent.putExtra("filename","da_warehouseworker_4");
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
