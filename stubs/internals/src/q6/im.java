// Stand-in for the ad SDK's web view settings.
package q6;

public final class im {
}
