// Stand-in for an ad-internal task that starts work and answers with a future.
package q6;

public interface by1 {
    vy1 zza_2() throws tc0;
}
