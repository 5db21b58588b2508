package e.a.f0.v;

import e.a.f0.c_2;
import e.a.f0.n;
import e.a.f0.o;
import e.a.f0.p;
import e.a.h_2;
import e.a.w;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A {@link o} that throws an {@link IllegalArgumentException} if a class check is
 * done that doesn't match the whitelisted classes.
 *
 */
public class b_2 extends o {

    public final o a; // Original mediator
    public final Set<Class<? extends w>> b;

    /**
     * Keeps only the allowed classes that the wrapped mediator's b() also contains. Others are
     * dropped without error. A null mediator leaves the set empty.
     */
    public b_2(o mediator, Collection<Class<? extends w>> allowedClasses) {
        this.a = mediator;
        Set<Class<? extends w>> whitelisted = new HashSet<Class<? extends w>>();
        if (mediator != null) {
            Set<Class<? extends w>> originalClasses = mediator.b();
            for (Class<? extends w> clazz : allowedClasses) {
                if (originalClasses.contains(clazz)) {
                    whitelisted.add(clazz);
                }
            }
        }
        this.b = Collections.unmodifiableSet(whitelisted);
    }

    @Override
    public Map<Class<? extends w>, OsObjectSchemaInfo> a() {
        Map<Class<? extends w>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends w>, OsObjectSchemaInfo>();
        Map<Class<? extends w>, OsObjectSchemaInfo> internalMap = a.a();
        // Filters the wrapped mediator's map down to the allowed classes.
        for (Map.Entry<Class<? extends w>, OsObjectSchemaInfo> entry : internalMap.entrySet()) {
            if (b.contains(entry.getKey())) {
                infoMap.put(entry.getKey(), entry.getValue());
            }
        }
        return infoMap;
    }

    @Override
    public String b(Class<? extends w> clazz) {
        e(clazz);
        return a.a(clazz);
    }

    @Override
    public boolean c() {
        // A null wrapped mediator reports true.
        if (a == null) return true;

        return a.c();
    }

    /**
     * Gate for every per-class call. Unlike the merging mediator, it throws
     * IllegalArgumentException rather than RealmException.
     */
    public final void e(Class<? extends w> clazz) {
        if (!b.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    @Override
    public Set<Class<? extends w>> b() {
        return b;
    }

    @Override
    public c_2 a(Class<? extends w> clazz, OsSchemaInfo schemaInfo) {
        e(clazz);
        return a.a(clazz, schemaInfo);
    }

    @Override
    public <E extends w> E a(Class<E> clazz, Object json, p realmContext, c_2 columnInfo, boolean update, List<String> excludeFields) {
        e(clazz);
        return a.a(clazz, json, realmContext, columnInfo, update, excludeFields);
    }

    @Override
    public <E extends w> E a(io.realm.Realm realm, E obj, boolean update, Map<w, n> importCache, Set<h_2> flags) {
        // Checks the class Util.a derives from the runtime class, not E.
        e(Util.a(obj.getClass()));
        return a.a(realm, obj, update, importCache, flags);
    }
}
