package e.a.f0.w;

public class a_2 {

    /**
     * Shared instance with a null name, zero length and c false.
     */
    public final static a_2 d = new a_2(null, 0L, false);

    public final long b;
    public final String a;
    public final boolean c;

    static {
        new a_2("", Long.MAX_VALUE, false);
    }

    public a_2(String name, long length, boolean nullable) {
        this.a = name;
        this.b = length;
        this.c = nullable;
    }
}
