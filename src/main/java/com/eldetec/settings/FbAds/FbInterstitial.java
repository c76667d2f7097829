/*
 * Loads a Facebook Audience Network interstitial ad and shows it on its own once it has loaded.
 * loadFacebookInterstitialAd initializes the SDK, registers two test devices, stores a new ad in
 * the shared static field and starts the load with a listener that logs each event. On a
 * successful load the listener calls showAdWithDelay, which checks the ad and shows it four
 * seconds later. The field is shared, so a second load call replaces the ad that a pending delayed
 * task will read.
 */
package com.eldetec.settings.FbAds;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.eldetec.settings.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitial {
    private static InterstitialAd interstitialAd;

    public static void loadFacebookInterstitialAd(Context context) {
        AudienceNetworkAds.initialize(context.getApplicationContext());
        AdSettings.addTestDevice("TEST_DEVICE_ID_1");
        AdSettings.addTestDevice("TEST_DEVICE_ID_2");
        // Assigning the static field before the load starts lets the delayed task in
        // showAdWithDelay reach this same instance; the placement id comes from the
        // FacebookInterstitialId string resource.
        interstitialAd = new InterstitialAd(context.getApplicationContext(), context.getResources().getString(R.string.FacebookInterstitialId));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            public void onError(Ad ad, AdError adError) {
                // A failed load only logs, so nothing is shown and no retry is made.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Only a successful load starts the show, so a caller never shows the ad directly.
                FbInterstitial.showAdWithDelay();
            }

            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    // Shows the loaded ad after a delay, unless it has become invalid meanwhile.
    private static void showAdWithDelay() {
        // A Handler built with no Looper argument uses the calling thread's Looper, and the 4000
        // ms delay is four seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field may have been replaced or the ad expired during the delay, so each
                // check skips the show rather than calling show on an unusable ad.
                if (FbInterstitial.interstitialAd == null) {
                    return;
                }
                if (!FbInterstitial.interstitialAd.isAdLoaded()) {
                    return;
                }
                if (FbInterstitial.interstitialAd.isAdInvalidated()) {
                    return;
                }
                FbInterstitial.interstitialAd.show();
            }
        }, 4000L);
    }
}
