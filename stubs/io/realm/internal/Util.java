/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): class helpers. a(Class) gives the model class behind a proxy class.
 */
package io.realm.internal;

import e.a.f0.n;
import e.a.w;

public class Util {
    @SuppressWarnings("unchecked")
    public static Class<? extends w> a(Class<? extends w> clazz) {
        // A proxy class extends the model class it stands for.
        if (n.class.isAssignableFrom(clazz) && clazz.getSuperclass() != Object.class)
            return (Class<? extends w>) clazz.getSuperclass();
        return clazz;
    }
}
