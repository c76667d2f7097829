// Stand-in for the User Messaging Platform's ConsentInformation, which no registry here serves.
// With no consent server to ask, every update request is reported as a success.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Called synchronously, unlike the real network request.
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
