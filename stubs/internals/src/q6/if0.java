// Stand-in for an ad-internal config of a record.
package q6;

public final class if0 {
}
