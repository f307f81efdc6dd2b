// Stand-in for an ad-internal source of records.
package q6;

public final class vf0 {
}
