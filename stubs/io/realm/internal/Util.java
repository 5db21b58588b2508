/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): class helpers. getOriginalModelClass gives the model class behind a proxy class.
 */
package io.realm.internal;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

/**
 * Unwraps only classes implementing RealmObjectProxy, unlike Realm, which unwraps any superclass
 * but Object or RealmObject.
 */
public class Util {
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        // A proxy class extends the model class it stands for.
        if (RealmObjectProxy.class.isAssignableFrom(clazz) && clazz.getSuperclass() != Object.class)
            return (Class<? extends RealmModel>) clazz.getSuperclass();
        return clazz;
    }
}
