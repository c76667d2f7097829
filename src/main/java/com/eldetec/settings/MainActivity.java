/*
 * Sets up the main screen. It inflates the view binding, requests consent status through the User
 * Messaging Platform and shows the consent form when one is required, starts the Mobile Ads SDK,
 * and loads a banner and an interstitial. Finally it links the tab strip and ViewPager to
 * SectionsPagerAdapter. The consent requests complete asynchronously, and the ad loads start right
 * away in onCreate without waiting for the consent callbacks or for SDK initialization to finish.
 */
package com.eldetec.settings;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.eldetec.settings.FbAds.FbInterstitial;
import com.eldetec.settings.ui.main.SectionsPagerAdapter;
import com.example.setting.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // false means users are not tagged as under the age of consent
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // First consent update: its success callback does nothing and only a failure is logged.
        // The next call replaces the field with the same instance lookup.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
                consentInformation.requestConsentInfoUpdate(
                this,
                params,
                        () -> {
                        },
                        requestConsentError -> {

                            // Each failure is logged as "code: message" under the TAG constant
                            // imported from ContentValues.
                            Log.w(TAG, String.format("%s: %s",
                                    requestConsentError.getErrorCode(),
                                    requestConsentError.getMessage()));

                        });


        // Second consent update: on success it loads the consent form and shows it only when the
        // platform reports that one is required.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // A null error means the form step finished without error, so
                                // nothing is logged.
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w(TAG, String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w(TAG, String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });





        // The completion listener is empty, so the banner request below is issued without waiting
        // for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }});

        // The banner is looked up with findViewById instead of through the binding, so the layout
        // set above must contain adView.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        // Interstitial loading is delegated to FbInterstitial, which is given this activity.
        FbInterstitial.loadFacebookInterstitialAd(this);

        ViewPager viewPager = binding.viewPager;
        TabLayout tabs = binding.tabs;
        // Tabs are linked before the adapter is set. TabLayout watches the pager for adapter
        // changes and builds its tabs once setAdapter runs.
        tabs.setupWithViewPager(viewPager);

        // Page fragments are managed through this activity's support fragment manager.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
    }
}
