// Stand-in for the ad SDK's web view.
package q6;

public interface lc0 {
}
