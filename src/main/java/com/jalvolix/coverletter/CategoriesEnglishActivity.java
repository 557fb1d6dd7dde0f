/*
 * Shows three English cover letter cards in a fullscreen window with a banner ad. A tap hands
 * ContentActivity the letter's asset name and layout number. Setup in onCreate runs in order:
 * layout, window flags, banner, then card listeners. The banner is destroyed in onDestroy, and no
 * other state is held.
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
 * Lists the English cover letters; each card opens ContentActivity with the "filename" and "type"
 * extras for one template.
 */
public class CategoriesEnglishActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the layout; no other method reads them.
     */
    CardView teachercard,developercard,customerservicecard;
    private MoPubView moPubView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foldercategoriesenglish);
        Window myWindow = getWindow();
        // Applied after setContentView. The status bar is hidden for this window only.
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The banner is looked up, given its unit id and asked to load before the cards are wired.
        moPubView = findViewById(R.id.adview);
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // An id missing from the layout gives null here and a crash at setOnClickListener.
        teachercard=findViewById(R.id.teachercard);
        developercard=findViewById(R.id.developercard);
        customerservicecard=findViewById(R.id.customerservicecard);


        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesEnglishActivity.this, ContentActivity.class);
                intent.putExtra("filename","en_teacher_1");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        developercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesEnglishActivity.this, ContentActivity.class);
                // For example, this tap leads ContentActivity to read
                // assets/en_softwaredeveloper_2.txt into assets/type2.html. If the user saves, the
                // result is JalvolixCoverLetter/en_softwaredeveloper_2.html.
                intent.putExtra("filename","en_softwaredeveloper_2");
                // Type 2 for this card only. The teacher and customer service letters use 1,
                // matching their _1 suffix.
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        customerservicecard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesEnglishActivity.this, ContentActivity.class);
                intent.putExtra("filename","en_customerservice_1");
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
