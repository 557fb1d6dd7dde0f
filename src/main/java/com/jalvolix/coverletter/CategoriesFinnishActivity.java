/*
 * Lists three Finnish letters as cards in a fullscreen screen that carries a banner ad. Each card
 * opens ContentActivity, passing the template's asset name and its layout number. onCreate
 * prepares the banner before attaching listeners, and onDestroy releases the banner. No fields
 * other than the views are kept.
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
 * Lists the Finnish cover letters; each card opens ContentActivity with the "filename" and "type"
 * extras for one template.
 */
public class CategoriesFinnishActivity extends AppCompatActivity {
    /**
     * References filled in by onCreate and used there only.
     */
    CardView nursecard,salescard,teachercard;
    private MoPubView moPubView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foldercategoriesfinnish);
        Window myWindow = getWindow();
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad unit id is set before loadAd; loading happens in the background.
        moPubView = findViewById(R.id.adview);
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        // An id missing from the layout gives null here and a crash at setOnClickListener.
        nursecard=findViewById(R.id.nursecard);
        salescard=findViewById(R.id.salescard);
        teachercard=findViewById(R.id.teachercard);


        nursecard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesFinnishActivity.this, ContentActivity.class);
                // Base name of the letter: ContentActivity reads assets/fi_nurse_4.txt and later
                // saves fi_nurse_4.html.
                intent.putExtra("filename","fi_nurse_4");
                // Every Finnish card passes 4, so all three share assets/type4.html; each filename
                // ends in _4 to match.
                intent.putExtra("type",4);
                // A new ContentActivity is stacked per tap; leaving it returns to this list.
                startActivity(intent);
            }
        });
        salescard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesFinnishActivity.this, ContentActivity.class);
                intent.putExtra("filename","fi_salesperson_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesFinnishActivity.this, ContentActivity.class);
                intent.putExtra("filename","fi_teacher_4");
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
