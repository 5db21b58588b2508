/*
 * Stand-in for the Realm database (its engine is native code for Android devices, not to be had
 * here): the members this app calls. Each configuration's objects are kept in memory for the
 * running application; queries read the model's fields by name.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Configuration name -> model class -> stored objects. */
    private static final Map<String, Map<Class<?>, List<Object>>> stores = new HashMap<>();

    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(Map<Class<?>, List<Object>> store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        // A new application process starts with what it has stored; here nothing outlives it.
        if (applicationContext != context.getApplicationContext())
            stores.clear();
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null)
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null)
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        RealmConfiguration configuration = defaultConfiguration != null ? defaultConfiguration
                : new RealmConfiguration.Builder().build();
        // Makes a new instance on every call, while Realm gives the same thread one
        // reference-counted instance.
        return new Realm(stores.computeIfAbsent(configuration.getRealmFileName(), name -> new HashMap<>()));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(objects(clazz), clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction)
            throw new IllegalStateException("The Realm is already in a write transaction");
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction)
            throw new IllegalStateException("Changes cannot be committed outside a write transaction");
        inTransaction = false;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        // Stores and returns the object itself, so later edits show in queries even outside a
        // transaction; Realm returns a managed copy.
        objects(object.getClass()).add(object);
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        objects(clazz).clear();
    }

    public void close() {
        // Only this instance is closed, and its objects stay readable; Realm's managed objects
        // throw after close.
        closed = true;
    }

    static synchronized void remove(Object object) {
        for (Map<Class<?>, List<Object>> store : stores.values()) {
            List<Object> objects = store.get(object.getClass());
            if (objects != null)
                objects.removeIf(stored -> stored == object);
        }
    }

    private List<Object> objects(Class<?> clazz) {
        synchronized (Realm.class) {
            return store.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    private void checkOpen() {
        if (closed)
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction)
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }
}
