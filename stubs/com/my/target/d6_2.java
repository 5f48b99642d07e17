// Stand-in for the closed myTarget SDK: receives a flag.
package com.my.target;

public class d6_2 {
    public Boolean received;

    public static void a(d6_2 target, boolean b) {
        target.received = b;
    }
}
