// Stand-in for the ads SDK's internal ad error: a code, an optional message and an optional cause.
package q6;

public final class tl1 {
    public final int a;
    public final String b;
    public final tl1 c;

    private tl1(int code, String message, tl1 cause) {
        this.a = code;
        this.b = message;
        this.c = cause;
    }

    public static tl1 d(int code, String message, tl1 cause) {
        return new tl1(code, message, cause);
    }
}
