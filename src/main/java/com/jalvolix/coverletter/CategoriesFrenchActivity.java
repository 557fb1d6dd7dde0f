/*
 * Offers three French cover letters as cards in a fullscreen screen with a banner ad. A tap starts
 * ContentActivity, telling it which text asset to read and which page layout to fill. onCreate
 * sets up the banner, then the listeners; onDestroy releases the banner. Only view references are
 * stored.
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
 * Lists the French cover letters; each card opens ContentActivity with the "filename" and "type"
 * extras for one template.
 */
public class CategoriesFrenchActivity extends AppCompatActivity {
    /**
     * Found in onCreate and read only while adding listeners.
     */
    CardView accountantcard,salescard,interncard;
    private MoPubView moPubView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foldercategoriesfrench);
        Window myWindow = getWindow();
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // loadAd needs the unit id set first and does not block onCreate.
        moPubView = findViewById(R.id.adview);
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // An id missing from the layout gives null here and a crash at setOnClickListener.
        accountantcard=findViewById(R.id.accountantcard);
        salescard=findViewById(R.id.salescard);
        interncard=findViewById(R.id.interncard);


        accountantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesFrenchActivity.this, ContentActivity.class);
                // ContentActivity turns this into assets/fr_accountant_1.txt for the body and
                // fr_accountant_1.html for the saved copy.
                intent.putExtra("filename","fr_accountant_1");
                // Layout 1 for the accountant; the sales and intern letters below use 2.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        salescard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesFrenchActivity.this, ContentActivity.class);
                intent.putExtra("filename","fr_salesassistant_2");
                // Selects assets/type2.html, which agrees with the _2 ending of
                // fr_salesassistant_2.
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        interncard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesFrenchActivity.this, ContentActivity.class);
                intent.putExtra("filename","fr_intern_2");
                intent.putExtra("type",2);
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
