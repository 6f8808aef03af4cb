/*
 * Stand-in for the ads SDK's ad request (the ad service is not rebuilt here): the builder takes
 * the calls the screens make and builds a request that AdView's loadAd ignores.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder setRequestAgent(String agent) {
            return this;
        }

        /**
         * Builder settings are dropped, unlike the SDK.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
