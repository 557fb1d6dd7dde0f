/*
 * Shows a full-screen grid of Italian cover letter choices under a banner ad, and turns a tap on
 * any of nine cards into a launch of ContentActivity. onCreate inflates the layout, starts the
 * banner, looks up each card by id and gives it its own listener. Each listener builds an Intent
 * carrying a "filename" string and an integer "type". The banner view is the only state shared
 * across methods: onCreate creates it and onDestroy releases it.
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

public class CategoriesItalianActivity extends AppCompatActivity {
    /**
     * Package-private references filled in onCreate. Each needs a matching id in
     * foldercategoriesitalian, because findViewById returns null for an absent id and the
     * setOnClickListener call that follows would then throw.
     */
    CardView studentinterncard,accountantcard,assistantcard,engineercard,lawyercard,nursecard,salescard,teachercard,waitercard;
    /**
     * Kept as a field rather than a local so onDestroy can reach the same banner that onCreate
     * loaded.
     */
    private MoPubView moPubView;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, because those lookups search the view tree
        // this call inflates.
        setContentView(R.layout.foldercategoriesitalian);
        Window myWindow = getWindow();
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        moPubView = findViewById(R.id.adview);
        // The unit id has to be on the view before loadAd, which requests an ad for whatever id
        // the view holds at that moment.
        moPubView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
        moPubView.loadAd();

        studentinterncard=findViewById(R.id.studentinterncard);
        teachercard=findViewById(R.id.teachercard);
        engineercard=findViewById(R.id.engineercard);
        nursecard=findViewById(R.id.nursecard);
        assistantcard=findViewById(R.id.assistantcard);
        accountantcard=findViewById(R.id.accountantcard);
        lawyercard=findViewById(R.id.lawyercard);
        salescard=findViewById(R.id.salescard);
        waitercard=findViewById(R.id.waitercard);



        studentinterncard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // CategoriesItalianActivity.this is needed as the Intent context, because a bare
                // this here would be the anonymous listener, which is not an Activity.
                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                intent.putExtra("filename","it_intern_1");
                // Each type value in this file equals the trailing digit of its filename:
                // "it_intern_1" pairs with 1 and "it_engineer_2" with 2. Edit the two extras
                // together.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        teachercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                intent.putExtra("filename","it_teacher_1");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        engineercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                // One of three cards whose filename ends in _2, so it passes type 2 rather than 1;
                // the lawyer and sales cards are the other two.
                intent.putExtra("filename","it_engineer_2");
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        nursecard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                intent.putExtra("filename","it_nurse_1");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        accountantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                intent.putExtra("filename","it_accountant_1");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        lawyercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                intent.putExtra("filename","it_lawyer_2");
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        salescard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                // The sales card opens a part-time sales employee letter, the only Italian
                // filename here containing a hyphen.
                intent.putExtra("filename","it_part-time_sales_employee_2");
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        waitercard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                intent.putExtra("filename","it_waiter_1");
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        assistantcard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(CategoriesItalianActivity.this, ContentActivity.class);
                // The assistant card sends the store manager assistant filename, so the field name
                // does not predict the file it opens.
                intent.putExtra("filename","it_store_manager_assistant_1");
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
