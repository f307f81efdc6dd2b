// Stand-in for an ad-internal owner of a cached file.
package q6;

public final class xb {
}
