/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): the callback that gets the
 * map once it is ready (OnMapReadyCallback), under the short name the app uses.
 */
package c.e.b.b.i;

public interface d_2 {
    void a(b_2 map);
}
