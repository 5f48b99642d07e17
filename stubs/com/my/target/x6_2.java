// Stand-in for the closed myTarget SDK: a component with a callback that takes a context.
package com.my.target;

import android.content.Context;

public class x6_2 {
    public interface a_2 {
        void a(Context context);
    }
}
