// Stand-in for the closed myTarget SDK: an ad section loading result.
package com.my.target;

public class w2_2 extends o_2 {
}
