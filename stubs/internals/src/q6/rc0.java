// Stand-in for the ad SDK's web view client: tells its listener when a page has loaded.
package q6;

public final class rc0 implements pd0 {
    public nd0 s;

    public void a(boolean success) {
        if (s != null) {
            s.x(success);
        }
    }
}
