package e.a.o0;

import io.reactivex.BackpressureStrategy;

import java.util.IdentityHashMap;

public class a_2 implements b_2 {

    static {
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
    }

    public a_2() {
        new ThreadLocal() {
            @Override public Object initialValue() {
                return new d_2<>();
            }
        };
        new ThreadLocal() {
            @Override public Object initialValue() {
                return new d_2<>();
            }
        };
        new ThreadLocal() {
            @Override public Object initialValue() {
                return new d_2<>();
            }
        };
    }

    public static class d_2<K> {
        public d_2() {
            new IdentityHashMap<>();
        }
    }

    /**
     * Every a_2, subclasses included, equals every other, so hashCode returns one constant to keep
     * equal objects hashing alike.
     */
    @Override public boolean equals(Object that) {
        return that instanceof a_2;
    }

    @Override public int hashCode() {
        return 37;
    }
}
