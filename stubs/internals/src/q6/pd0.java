// Stand-in for the ad SDK's web view client.
package q6;

public interface pd0 {
}
