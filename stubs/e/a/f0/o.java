/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): the mediator between Realm and the model classes (RealmProxyMediator), under the short name
 * the app uses. a(Class) gives a class's internal name through b(Class).
 */
package e.a.f0;

import io.realm.Realm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import e.a.h_2;
import e.a.w;

public abstract class o {
    public abstract Map<Class<? extends w>, OsObjectSchemaInfo> a();

    public abstract c_2 a(Class<? extends w> clazz, OsSchemaInfo schemaInfo);

    public String a(Class<? extends w> clazz) {
        return b(clazz);
    }

    public abstract String b(Class<? extends w> clazz);

    public abstract Set<Class<? extends w>> b();

    public abstract <E extends w> E a(Class<E> clazz, Object baseRealm, p row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract <E extends w> E a(Realm realm, E object, boolean update, Map<w, n> cache, Set<h_2> flags);

    public boolean c() {
        return false;
    }
}
