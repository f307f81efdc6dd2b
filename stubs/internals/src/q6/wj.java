// Stand-in for the ads SDK's internal key wj: a key object told apart by its number.
package q6;

public final class wj {
    public final int a;

    public wj(int a) {
        this.a = a;
    }
}
