/*
 * Shows a web page inside a WebView that is built in code and used as the whole screen, with
 * JavaScript turned on. Page load errors from either error callback end up as a short toast
 * carrying the error description. The client is attached before loadUrl, so errors from this first
 * load already reach it.
 */
package com.jalvolix.coverletter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {

    private WebView mWebview ;
    @Override
    public void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );

        mWebview  = new WebView(this);

        mWebview.getSettings().setJavaScriptEnabled(true); // enable javascript

        final Activity activity = this;

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText( activity, description, Toast.LENGTH_SHORT).show();
            }

            // Unpacks the request and error into the four-argument form so both callbacks share
            // one toast path; the error description is a CharSequence, hence toString.
            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        });

        mWebview.loadUrl("https://privacy-policy.example/home");

        setContentView( mWebview );

    }
}
