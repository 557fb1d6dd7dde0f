/*
 * Fragment that inflates an ad container and requests a native ad as its view is created. Once the
 * ad loads, it puts the ad's headline into a TextView and makes the container visible. The
 * listener is tied to the request through the load config; only load errors and a successful load
 * do anything. onDestroyView destroys the ad and clears the field, so a later onCreateView starts
 * a new request.
 */
package com.jalvolix.coverletter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * The native ad slot of ShowActivity: loads an Audience Network native ad and shows its headline.
 */
public class NativeManualFragment extends Fragment {

    private NativeAd nativeAd ;
    private NativeAdLayout nativeAdLayout ;
    private TextView headline ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nativemanualfragment, container, false);
        nativeAdLayout = view.findViewById(R.id.nativeadlayout);
        headline = view.findViewById(R.id.nativeadheadline);
        // Runs after headline and nativeAdLayout are found, since onAdLoaded writes to both.
        loadNativeAd();
        return view;
    }

    private void loadNativeAd() {
        nativeAd = new NativeAd(getActivity(), "YOUR_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Failures are only reported; the container keeps the visibility given by the
                // layout.
                Utils.INSTANCE.logToast(getActivity(), "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                headline.setText(nativeAd.getAdHeadline());
                // The container becomes visible only here, after the headline text is set.
                nativeAdLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // The listener is attached through the load config built for this one request.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    @Override
    public void onDestroyView() {
        // The null check covers a call after the ad was already destroyed and the field cleared.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroyView();
    }
}
