// Stand-in for Unity's closed SCAR adapter: an ad request's metadata.
package p6;

public final class c_2 {
    public final String a;

    public c_2(String placementId) {
        this.a = placementId;
    }
}
