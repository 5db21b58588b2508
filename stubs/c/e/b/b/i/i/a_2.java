/*
 * Stand-in for the Maps SDK (a map renderer, not rebuilt here): a bitmap descriptor, under the
 * short name the app calls. Field a is what the factory made; here the drawable resource id.
 */
package c.e.b.b.i.i;

public final class a_2 {
    public final Object a;

    public a_2(Object a) {
        if (a == null)
            throw new NullPointerException("null reference");
        this.a = a;
    }
}
