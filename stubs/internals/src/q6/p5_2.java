// Stand-in for the ads SDK's internal "signature not found" exception (an APK or JAR without signers).
package q6;

public final class p5_2 extends Exception {
    public p5_2(String message) {
        super(message);
    }
}
