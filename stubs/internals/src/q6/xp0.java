// Stand-in for the ads SDK's internal listener callback: d(listener) tells one listener an event.
package q6;

public interface xp0 {
    void d(Object listener);
}
