// Stand-in for the Google Mobile Ads SDK (AdMob) LoadAdError.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
