// Stand-in for the Google Mobile Ads SDK (AdMob) AdError.
package com.google.android.gms.ads

/**
 * The SDK's AdError also has a domain and a cause.
 */
open class AdError(val code: Int, val message: String)
