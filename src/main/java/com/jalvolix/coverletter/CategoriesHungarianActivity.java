/*
 * Shows three Hungarian letter cards under a banner ad in a fullscreen window. Each card starts
 * ContentActivity with the name of a text asset and the number of the HTML layout to use. onCreate
 * creates the banner before wiring listeners, and onDestroy releases the banner. The only stored
 * state is the view references.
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
 * Lists the Hungarian cover letters; each card opens ContentActivity with the "filename" and "type"
 * extras for one template.
 */
public class CategoriesHungarianActivity extends AppCompatActivity {
    /**
     * Filled by onCreate after the layout is set; not used elsewhere.
     */
    CardView accountantcard,drivercard,receptionistcard;
    private MoPubView moPubView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foldercategorieshungarian);
        Window myWindow = getWindow();
        // Hides the status bar for this window; each screen sets its own flags.
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        moPubView = findViewById(R.id.adview);
        // The unit id must precede loadAd, which returns before any ad arrives.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // An id missing from the layout gives null here and a crash at setOnClickListener.
        accountantcard=findViewById(R.id.accountantcard);
        drivercard=findViewById(R.id.drivercard);
        receptionistcard=findViewById(R.id.receptionistcard);


        accountantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesHungarianActivity.this, ContentActivity.class);
                intent.putExtra("filename","hu_accountant_1");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        drivercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesHungarianActivity.this, ContentActivity.class);
                // ContentActivity reads assets/hu_driver_2.txt as the body and names the saved
                // file hu_driver_2.html.
                intent.putExtra("filename","hu_driver_2");
                // The driver letter alone uses layout 2, assets/type2.html. The accountant and
                // receptionist letters use 1, as their _1 suffix shows.
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        receptionistcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesHungarianActivity.this, ContentActivity.class);
                intent.putExtra("filename","hu_receptionist_1");
                intent.putExtra("type",1);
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
