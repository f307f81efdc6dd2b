// Stand-in for an ad-internal action run on a remote object.
package q6;

public interface cj1 {
    void d(Object remote);
}
