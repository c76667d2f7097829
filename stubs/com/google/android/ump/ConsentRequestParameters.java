// Stand-in for the User Messaging Platform's ConsentRequestParameters, which no registry here
// serves. The stand-in asks no consent server, so the under-age tag is taken and not kept.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
