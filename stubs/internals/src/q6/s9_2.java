// Stand-in for an ad-internal request info handed to a new web view.
package q6;

public final class s9_2 {
}
