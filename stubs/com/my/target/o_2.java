// Stand-in for the closed myTarget SDK: the base of ad loading results.
package com.my.target;

public class o_2 {
}
