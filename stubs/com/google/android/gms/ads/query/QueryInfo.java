// Stand-in for AdMob's QueryInfo: the signals of one ad query.
package com.google.android.gms.ads.query;

public class QueryInfo {
}
