/*
 * Builds the Norwegian category screen: a full-screen layout with a banner ad and nine cards, each
 * launching ContentActivity with its own "filename" and a "type" of 4. onCreate must inflate the
 * layout before it looks up the cards, and each card gets an anonymous listener that builds and
 * starts the Intent. The banner view is the only state kept across lifecycle calls; onCreate loads
 * it and onDestroy releases it.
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

public class CategoriesNorwegianActivity extends AppCompatActivity {
    /**
     * Nine cards looked up in onCreate. Each needs a matching id in foldercategoriesnorwegian,
     * because a null result would make the listener assignment below throw.
     */
    CardView accountingcoworkercard,carmechaniccard,constructionmanagercard,engineercard,programmercard,projectleadercard,officeworkercard,administrativeconsultantcard,teachercard;
    /**
     * A field rather than a local so that onDestroy can release the same banner.
     */
    private MoPubView moPubView;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before the lookups, which only find views in the tree this call inflates.
        setContentView(R.layout.foldercategoriesnorwegian);
        Window myWindow = getWindow();
        // The fullscreen flag is passed as both value and mask, so only that one window flag
        // changes.
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        moPubView = findViewById(R.id.adview);
        // The unit id must be on the view before loadAd issues the request.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        accountingcoworkercard=findViewById(R.id.accountingcoworkercard);
        carmechaniccard=findViewById(R.id.carmechaniccard);
        constructionmanagercard=findViewById(R.id.constructionmanagercard);
        engineercard=findViewById(R.id.engineercard);
        programmercard=findViewById(R.id.programmercard);
        projectleadercard=findViewById(R.id.projectleadercard);
        officeworkercard=findViewById(R.id.officeworkercard);
        administrativeconsultantcard=findViewById(R.id.administrativeconsultantcard);
        teachercard=findViewById(R.id.teachercard);
        

        accountingcoworkercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // CategoriesNorwegianActivity.this is the Context here, because inside the
                // anonymous class a plain this is the listener, which is not a Context.
                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                // The accounting co-worker card sends a filename built on "accountingemployee", so
                // the field name and the filename differ.
                intent.putExtra("filename","nb_accountingemployee_4");
                // Each card in this file sends type 4, the same digit that ends every nb_
                // filename.
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        carmechaniccard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                intent.putExtra("filename","nb_carmechanic_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        constructionmanagercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                intent.putExtra("filename","nb_constructionmanager_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        engineercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                // R.id.engineercard is also used by the Italian screen, but findViewById searches
                // only this activity's inflated layout, so the two cards stay separate.
                intent.putExtra("filename","nb_engineer_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });

        programmercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                intent.putExtra("filename","nb_programmer_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        projectleadercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                intent.putExtra("filename","nb_projectleader_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        officeworkercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                intent.putExtra("filename","nb_officeworker_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });

        administrativeconsultantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                intent.putExtra("filename","nb_administrativeconsultant_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesNorwegianActivity.this, ContentActivity.class);
                // Last of the nine listeners. Adding a card means a field, a lookup and another
                // listener of this shape, with a filename and a type that end in the same digit.
                intent.putExtra("filename","nb_teacher_4");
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
