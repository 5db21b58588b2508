/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): a camera update, under the short
 * name the app calls. Field a is what the map's delegate takes; here the CameraPosition to move to.
 */
package c.e.b.b.i;

public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
