package e.a.f0.v;

import e.a.f0.c_2;
import e.a.f0.n;
import e.a.f0.o;
import e.a.f0.p;
import e.a.h_2;
import e.a.w;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A {@link o} that takes a list of mediators and merges them together into one.
 */
public class a_2 extends o {

    public final Map<Class<? extends w>, o> a;
    public final Map<String, Class<? extends w>> b = new HashMap<String, Class<? extends w>>();

    /**
     * Builds the class-to-mediator index once. Each internal name must map to a single class
     * across all the given mediators. A null array gives an empty schema.
     */
    public a_2(o... mediators) {
        Map<Class<? extends w>, o> tempMap = new HashMap<Class<? extends w>, o>();
        if (mediators != null) {
            // Index classes -> mediator
            for (o mediator : mediators) {
                Set<Class<? extends w>> modelClasses = mediator.b();
                for (Class<? extends w> clazz : modelClasses) {
                    String internalName = mediator.a(clazz);
                    // Two different classes under one internal name would be ambiguous, so
                    // construction fails. The same class offered again is accepted.
                    Class<? extends w> existingClass = b.get(internalName);
                    if (existingClass != null && !existingClass.equals(clazz)) {
                        throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. " +
                                        "The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.",
                                existingClass, clazz, tempMap.get(existingClass), mediator, internalName));
                    }
                    // When several mediators offer a class, the last one in argument order wins.
                    tempMap.put(clazz, mediator);
                    b.put(internalName, clazz);
                }
            }
        }
        // After construction, a is read-only, while b stays a plain HashMap.
        this.a = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public Map<Class<? extends w>, OsObjectSchemaInfo> a() {
        Map<Class<? extends w>, OsObjectSchemaInfo> map = new HashMap<Class<? extends w>, OsObjectSchemaInfo>();
        // a.values() has one entry per class, so a mediator with several classes is merged
        // repeatedly. Later putAll calls overwrite equal keys.
        for (o mediator : a.values()) {
            map.putAll(mediator.a());
        }
        return map;
    }

    @Override
    public String b(Class<? extends w> clazz) {
        return e(clazz).a(clazz);
    }

    @Override
    public boolean c() {
        for (Map.Entry<Class<? extends w>, o> entry : a.entrySet()) {
            if (!entry.getValue().c()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every per-class call routes through here, and an unknown class fails with RealmException.
     */
    public final o e(Class<? extends w> clazz) {
        o mediator = a.get(clazz);
        if (mediator == null) {
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }


    @Override
    public Set<Class<? extends w>> b() {
        return a.keySet();
    }

    @Override
    public c_2 a(Class<? extends w> clazz, OsSchemaInfo schemaInfo) {
        return e(clazz).a(clazz, schemaInfo);
    }

    @Override
    public <E extends w> E a(Class<E> clazz, Object json, p context, c_2 columnInfo, boolean update, List<String> excludeFields) {
        return e(clazz).a(clazz, json, context, columnInfo, update, excludeFields);
    }

    @Override
    public <E extends w> E a(io.realm.Realm realm, E obj, boolean update, Map<w, n> importCache, Set<h_2> importFlags) {
        //noinspection unchecked
        Class<E> originalClass = (Class<E>) Util.a(obj.getClass());
        return e(originalClass).a(realm, obj, update, importCache, importFlags);
    }
}
