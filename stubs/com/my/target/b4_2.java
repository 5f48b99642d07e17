// Stand-in for the closed myTarget SDK: receives a callback with a context.
package com.my.target;

import android.content.Context;

public class b4_2 {
    public Context context;

    public static void a(b4_2 target, Context context) {
        target.context = context;
    }
}
