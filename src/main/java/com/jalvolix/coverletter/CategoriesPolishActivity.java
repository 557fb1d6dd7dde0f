/*
 * Lists ten Polish cover letter cards on a full-screen screen with a banner ad, and each tap opens
 * ContentActivity with that card's "filename" and a "type" of 4. onCreate inflates the layout,
 * starts the banner, resolves the cards by id and attaches one listener per card that builds and
 * starts the Intent. onDestroy later tears down the banner stored by onCreate, the one piece of
 * state the two methods share.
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

public class CategoriesPolishActivity extends AppCompatActivity {
    /**
     * Ten cards filled in onCreate. Each id has to exist in foldercategoriespolish, because a null
     * from findViewById would make the matching setOnClickListener call throw.
     */
    CardView accountantcard, bankemployeecard, beauticiancard, constructionworkercard, lawyercard, networkadmincard, officeworkercard, restaurantmanagercard, teachercard, waitresscard;
    /**
     * A field so that onDestroy reaches the banner onCreate loaded.
     */
    private MoPubView moPubView;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById calls, which search the view tree inflated here.
        setContentView(R.layout.foldercategoriespolish);
        Window myWindow = getWindow();
        // Fullscreen is applied to the window after the content is set. The flag doubles as the
        // mask, so other window flags stay as they were.
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        moPubView = findViewById(R.id.adview);
        // Set before loadAd, which requests an ad for the unit id the view holds when it is
        // called.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        accountantcard=findViewById(R.id.accountantcard);
        bankemployeecard=findViewById(R.id.bankemployeecard);
        beauticiancard=findViewById(R.id.beauticiancard);
        constructionworkercard=findViewById(R.id.constructionworkercard);
        lawyercard=findViewById(R.id.lawyercard);
        networkadmincard=findViewById(R.id.networkadmincard);
        officeworkercard=findViewById(R.id.officeworkercard);
        restaurantmanagercard=findViewById(R.id.restaurantmanagercard);
        teachercard=findViewById(R.id.teachercard);
        waitresscard=findViewById(R.id.waitresscard);






        accountantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The enclosing activity is named explicitly as the Context, because this inside
                // the anonymous listener refers to the listener.
                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                intent.putExtra("filename","pl_accountant_4");
                // Each Polish card passes type 4, the same digit that ends its pl_ filename, as in
                // "pl_accountant_4".
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        bankemployeecard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                intent.putExtra("filename","pl_bankemployee_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        beauticiancard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                intent.putExtra("filename","pl_beautician_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        constructionworkercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                intent.putExtra("filename","pl_constructionworker_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });

        lawyercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                intent.putExtra("filename","pl_lawyer_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        networkadmincard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                // The network admin card sends the longer form "networkadministrator", so the
                // filename does not follow the field name.
                intent.putExtra("filename","pl_networkadministrator_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        officeworkercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                intent.putExtra("filename","pl_officeworker_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        restaurantmanagercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                intent.putExtra("filename","pl_restaurantmanager_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                intent.putExtra("filename","pl_teacher_4");
                intent.putExtra("type",4);
                startActivity(intent);
            }
        });
        waitresscard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesPolishActivity.this, ContentActivity.class);
                // Last listener. Every card is wired the same way, so a new one needs a field, a
                // lookup in onCreate and a listener whose filename and type end in the same digit.
                intent.putExtra("filename","pl_waitress_4");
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
