/*
 * Implements the memberless RxObservableFactory and keeps no instance fields, so all its instances
 * behave alike and compare equal.
 */
package io.realm.rx;

import io.reactivex.BackpressureStrategy;

import java.util.IdentityHashMap;

public class RealmObservableFactory implements RxObservableFactory {

    static {
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
    }

    public RealmObservableFactory() {
        new ThreadLocal() {
            @Override public Object initialValue() {
                return new StrongReferenceCounter<>();
            }
        };
        new ThreadLocal() {
            @Override public Object initialValue() {
                return new StrongReferenceCounter<>();
            }
        };
        new ThreadLocal() {
            @Override public Object initialValue() {
                return new StrongReferenceCounter<>();
            }
        };
    }

    public static class StrongReferenceCounter<K> {
        public StrongReferenceCounter() {
            new IdentityHashMap<>();
        }
    }

    /**
     * Every RealmObservableFactory, subclasses included, equals every other, so hashCode returns one constant to keep
     * equal objects hashing alike.
     */
    @Override public boolean equals(Object that) {
        // instanceof is false for null, so equals(null) is false. A subclass instance and a plain
        // one are equal in both directions.
        return that instanceof RealmObservableFactory;
    }

    @Override public int hashCode() {
        // Any constant keeps the hashCode contract here, at the cost of putting every instance in
        // one hash bucket.
        return 37;
    }
}
