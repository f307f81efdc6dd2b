// Stand-in for an ad-internal response.
package q6;

public final class bh2 {
}
