// Stand-in for the ads SDK's InterstitialAd, which no registry here serves:
// only the members this app calls. No ad is ever loaded, so nothing is shown.
package com.google.android.gms.ads;

public class InterstitialAd {
    public boolean isLoaded() {
        // Always false in this stub, unlike the SDK, which returns true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
