/*
 * Edits the user's contact profile, stores it in the private "profiledata" preferences, then moves
 * on to a categories screen chosen by the device language. onCreate shows a banner ad, asks for
 * external-storage write permission on Android 6.0 and later, binds the fields and fills them from
 * the stored values, falling back to resource strings. The save button writes each bound field
 * back under the same keys used for loading, marks the profile as created and starts the
 * language-specific activity. The banner is torn down in onDestroy.
 */
package com.jalvolix.coverletter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Locale;

public class ProfileActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions so the result of this request can be told apart
     * from others.
     */
    private static final int REQUEST_WRITE_STORAGE = 112;
    private EditText name ;
    private EditText mobile ;
    private EditText email ;
    private EditText addressone ;

    private EditText city ;
    private EditText state ;

    private EditText zipcode ;

    SharedPreferences mSharedPreferences ;

    /**
     * Filled by the save button with the values stored before that save, not with what the user
     * just typed.
     */
    public String myname,mymobile,myemail,myaddressone,mycity,mystate,myzipcode ;
    public String MY_PREFERENCE ;

    /**
     * Holds the stored "profilecreatedstatus" as it was just before the latest save.
     */
    public String profilecreated ;

    private Button savebutton ;

    // for ads
    private RelativeLayout bannerAdContainer;
    private AdView bannerAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen hides the status bar for this screen.
        setContentView(R.layout.profile);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs after setContentView because loadAdView looks up the ad container in this layout.
        loadAdView();

        // request for storage permission from user

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions only exist from API 23; on older versions the permission is
            // granted at install time, so nothing is asked.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Reached when the user has denied the request before without blocking it, so
                    // a rationale dialog comes first; only its positive button triggers the
                    // request, so closing the dialog any other way leaves the permission
                    // unrequested for this launch.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.permissionmessage)
                            .setTitle(R.string.permissiontitle);
                    builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User clicked OK button
                            makeRequest();
                        }
                    });


                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    // No explanation needed; request the permission
                    makeRequest();
                }
            }
        }

        name = findViewById(R.id.name);
        mobile  = findViewById(R.id.mobile);
        email = findViewById(R.id.email);
        addressone = findViewById(R.id.addressoneedittext);
        city  = findViewById(R.id.city);
        state = findViewById(R.id.state);
        savebutton = findViewById(R.id.savebutton) ;

        // Hides the state field when the device language is Polish; its value is still loaded and
        // written on save because the view still holds text while gone.
        if ("pl".equals(Locale.getDefault().getLanguage())) {
            state.setVisibility(View.GONE);
        }
        else {
            state.setVisibility(View.VISIBLE);
        }


        // load the saved profile data, falling back to the hints
        mSharedPreferences = getSharedPreferences("profiledata", Context.MODE_PRIVATE);
        // The fallback strings are set as real text, not hints, so on a first run the fields show
        // them and saving without edits stores them as the profile. These key names must match the
        // ones written in the save handler; the address field uses "myaddress".
        String name1=mSharedPreferences.getString("myname",getResources().getString(R.string.name_hint));
        String mobile1=mSharedPreferences.getString("mymobile",getResources().getString(R.string.number_hint));
        String email1=mSharedPreferences.getString("myemail",getResources().getString(R.string.email_hint));
        String address1=mSharedPreferences.getString("myaddress",getResources().getString(R.string.address_hint));
        String city1=mSharedPreferences.getString("mycity",getResources().getString(R.string.city));
        String state1=mSharedPreferences.getString("mystate",getResources().getString(R.string.statezipcode));


        name.setText(name1);
        mobile.setText(mobile1) ;
        email.setText(email1);
        addressone.setText(address1);
        city.setText(city1);
        state.setText(state1) ;


        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-fetches the same preferences; the reads below run before any put, so they see
                // the profile as it was before this click.
                mSharedPreferences = getSharedPreferences("profiledata", Context.MODE_PRIVATE);
                SharedPreferences.Editor mSharedPreferencesEditor = mSharedPreferences.edit();


                myname=mSharedPreferences.getString("myname",getResources().getString(R.string.name_hint));
                mymobile=mSharedPreferences.getString("mymobile",getResources().getString(R.string.number_hint));
                myemail=mSharedPreferences.getString("myemail",getResources().getString(R.string.email_hint));
                myaddressone=mSharedPreferences.getString("myaddress",getResources().getString(R.string.address_hint));
                mycity=mSharedPreferences.getString("mycity",getResources().getString(R.string.city));
                mystate=mSharedPreferences.getString("mystate",getResources().getString(R.string.statezipcode));

                // Defaults to "notcreated" until a save has written "created", so the log further
                // down prints "notcreated" on the first save and "created" on later ones.
                profilecreated=mSharedPreferences.getString("profilecreatedstatus","notcreated");


                mSharedPreferencesEditor.putString("myname",name.getText().toString());
                mSharedPreferencesEditor.putString("mymobile",mobile.getText().toString());
                mSharedPreferencesEditor.putString("myemail",email.getText().toString());
                mSharedPreferencesEditor.putString("myaddress",addressone.getText().toString());
                mSharedPreferencesEditor.putString("mycity",city.getText().toString());
                mSharedPreferencesEditor.putString("mystate",state.getText().toString());
                // Marks the profile as saved for any later read of "profilecreatedstatus".
                mSharedPreferencesEditor.putString("profilecreatedstatus","created");

                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the activity started below already reads the new values through
                // the same preferences.
                mSharedPreferencesEditor.apply();

                Log.e("mytag-profile",profilecreated);
                Toast.makeText(ProfileActivity.this,R.string.profilesaved,Toast.LENGTH_SHORT).show();
                // getLanguage gives a lowercase ISO 639 code, e.g. "de" for a German locale, which
                // selects the matching case below; a code without a case, such as "en", falls to
                // the default English screen.
                String detectedlanguage = Locale.getDefault().getLanguage();
                Log.e("detectedlanguage",detectedlanguage);
                switch(detectedlanguage){
                    case "de":
                        Intent german = new Intent(ProfileActivity.this,CategoriesGermanActivity.class);
                        startActivity(german);
                        break;
                    case "el":
                        Intent greek = new Intent(ProfileActivity.this,CategoriesGreekActivity.class);
                        startActivity(greek) ;
                        break ;
                    case "ko":
                        Intent korean = new Intent(ProfileActivity.this,CategoriesSouthKoreanActivity.class);
                        startActivity(korean) ;
                        break;
                    case "tr":
                        Intent turkish = new Intent(ProfileActivity.this,CategoriesTurkishActivity.class);
                        startActivity(turkish) ;
                        break;
                    case "fr":
                        Intent french = new Intent(ProfileActivity.this,CategoriesFrenchActivity.class);
                        startActivity(french);
                        // Only the French, Portuguese and Spanish branches finish this activity;
                        // the others leave it on the back stack, so Back returns to the profile
                        // form.
                        finish();
                        break;
                    case "it":
                        Intent italian = new Intent(ProfileActivity.this,CategoriesItalianActivity.class);
                        startActivity(italian);
                        Log.e("detectedlanguagesx",detectedlanguage);
                        break;
                    case "pt":
                        Intent portuguese = new Intent(ProfileActivity.this,CategoriesPortugueseActivity.class);
                        startActivity(portuguese);
                        finish();
                        break;
                    case "es":
                        Intent spanish = new Intent(ProfileActivity.this,CategoriesSpanishActivity.class);
                        startActivity(spanish);
                        finish();
                        break;
                    // Both Norwegian codes open the same screen: the Bokmål code "nb" and the
                    // general "no".
                    case "nb":
                    case "no":
                        Intent norwegian = new Intent(ProfileActivity.this,CategoriesNorwegianActivity.class);
                        startActivity(norwegian);
                        break;
                    case "fi":
                        Intent finnish = new Intent(ProfileActivity.this,CategoriesFinnishActivity.class);
                        startActivity(finnish);
                        break;
                    case "ja":
                        Intent japanese = new Intent(ProfileActivity.this,CategoriesJapaneseActivity.class);
                        startActivity(japanese);
                        break;
                    case "da":
                        Intent danish = new Intent(ProfileActivity.this,CategoriesDanishActivity.class);
                        startActivity(danish);
                        break;
                    case "sv":
                        Intent swedish = new Intent(ProfileActivity.this,CategoriesSwedishActivity.class);
                        startActivity(swedish);
                        break;
                    case "nl":
                        Intent dutch = new Intent(ProfileActivity.this,CategoriesDutchActivity.class);
                        startActivity(dutch);
                        break;
                    case "pl":
                        Intent polish = new Intent(ProfileActivity.this,CategoriesPolishActivity.class);
                        startActivity(polish);
                        break;
                    case "hu":
                        Intent hungarian = new Intent(ProfileActivity.this,CategoriesHungarianActivity.class);
                        startActivity(hungarian);
                        break;

                    default:
                        Intent english = new Intent(ProfileActivity.this,CategoriesEnglishActivity.class);
                        startActivity(english);
                }

            }
        });

    }

    /**
     * Asks the system for write access; the answer arrives asynchronously and is identified by
     * REQUEST_WRITE_STORAGE (112).
     */
    protected void makeRequest() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_WRITE_STORAGE);
    }


    /**
     * Destroys any existing banner before building a new one, so a second call does not leave an
     * old AdView alive. The new 50dp-high banner is added to bannerAdContainer and requested with
     * a listener whose callbacks do nothing, so load errors, clicks and impressions go unhandled
     * here.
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
        // Destroys the banner before the activity goes away so the ad view releases its resources.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }




}
