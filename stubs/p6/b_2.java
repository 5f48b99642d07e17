// Stand-in for Unity's closed SCAR adapter: the listener of an ad load.
package p6;

public interface b_2 {
    void onAdLoaded();
}
