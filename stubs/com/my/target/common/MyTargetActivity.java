// Stand-in for the closed myTarget SDK: the activity that shows its full-screen ads.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
