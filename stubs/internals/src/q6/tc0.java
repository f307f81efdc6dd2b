// Stand-in for the ad SDK's error when a web view cannot be made or loaded.
package q6;

public class tc0 extends Exception {
    public tc0(String message) {
        super(message);
    }
}
