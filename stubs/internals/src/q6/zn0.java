// Stand-in for the ads SDK's internal ad listener: l0 receives a load failure.
package q6;

public interface zn0 {
    void l0(tl1 error);
}
