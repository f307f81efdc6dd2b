// Stand-in for an ad-internal callback given a result.
package q6;

public interface dr0 {
    void d(Object result);
}
