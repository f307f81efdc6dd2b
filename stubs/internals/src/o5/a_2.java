// Stand-in for an ad-internal manager handed to a new web view.
package o5;

public final class a_2 {
}
