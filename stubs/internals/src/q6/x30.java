// Stand-in for an ad-internal owner holding the two values its remote calls send.
package q6;

public final class x30 extends z30 {
    public final String m;
    public final String n;

    public x30(String m, String n) {
        this.m = m;
        this.n = n;
    }
}
