// Stand-in for the ad SDK's listener told when a web view's page has loaded.
package q6;

public interface nd0 {
    void x(boolean success);
}
