// Stand-in for an ad-internal owner of a remote call.
package q6;

public abstract class z30 {
}
