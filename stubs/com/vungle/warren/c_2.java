// Stand-in for the closed ad SDK's settings class (com.vungle.warren.c_2); JobFactory only hands it
// to the jobs it builds.
package com.vungle.warren;

public class c_2 {}
