// Stand-in for the ads SDK's internal key an1: a key object told apart by its number.
package q6;

public final class an1 {
    public final int a;

    public an1(int a) {
        this.a = a;
    }
}
