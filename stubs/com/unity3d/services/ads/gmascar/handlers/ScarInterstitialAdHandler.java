// Stand-in for Unity's closed SCAR adapter: the handler of an interstitial ad's events.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
