// Stand-in for the ad SDK's version info.
package q6;

public final class a80 {
}
