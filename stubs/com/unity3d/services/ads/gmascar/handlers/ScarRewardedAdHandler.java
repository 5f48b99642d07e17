// Stand-in for Unity's closed SCAR adapter: the handler of a rewarded ad's events.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
