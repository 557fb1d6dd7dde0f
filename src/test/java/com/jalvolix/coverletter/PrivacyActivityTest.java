/*
 * Checks that PrivacyActivity loads its policy URL into the WebView it uses as its content, and
 * that a load error reported to the WebView client shows the error description as a toast.
 */
package com.jalvolix.coverletter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void loadsThePolicyPageAndToastsALoadError() {
        Activity privacy = Robolectric.setupActivity(PrivacyActivity.class);
        // The WebView is taken as the first child of the content frame, so the test depends on it
        // being set directly as the content view.
        WebView page = (WebView) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://privacy-policy.example/home", shadowOf(page).getLastLoadedUrl());

        // The client's callback is called by hand; the description passed here is the text the
        // toast must show.
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", "https://privacy-policy.example/home");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }
}
