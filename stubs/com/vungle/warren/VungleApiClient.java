// Stand-in for the closed ad SDK's API client (com.vungle.warren.VungleApiClient); JobFactory only
// hands it to the jobs it builds.
package com.vungle.warren;

public class VungleApiClient {}
