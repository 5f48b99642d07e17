// Stand-in for the closed myTarget SDK: an ad section loading result.
package com.my.target;

public class o3_2 extends o_2 {
}
