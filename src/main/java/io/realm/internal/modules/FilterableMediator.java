/*
 * Wraps one Realm proxy mediator and narrows its schema to an allowed set of classes. The
 * constructor intersects the requested classes with the wrapped mediator's own. That fixed set
 * then decides the model classes, trims the expected schema map, and gates every per-class call
 * before the call is forwarded unchanged. Calls for classes outside the set fail with
 * IllegalArgumentException and never reach the wrapped mediator.
 */
package io.realm.internal.modules;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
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
 * A {@link RealmProxyMediator} that throws an {@link IllegalArgumentException} if a class check is
 * done that doesn't match the whitelisted classes.
 *
 */
public class FilterableMediator extends RealmProxyMediator {

    /**
     * Set once by the constructor and may be null; transformerApplied handles that case.
     */
    public final RealmProxyMediator originalMediator;
    /**
     * A read-only intersection. For example, wrapped {A, B} with requested {B, C} gives {B}.
     */
    public final Set<Class<? extends RealmModel>> allowedClasses;

    /**
     * Keeps only the allowed classes that the wrapped mediator's getModelClasses() also contains. Others are
     * dropped without error. A null mediator leaves the set empty.
     */
    public FilterableMediator(RealmProxyMediator mediator, Collection<Class<? extends RealmModel>> allowedClasses) {
        this.originalMediator = mediator;
        Set<Class<? extends RealmModel>> whitelisted = new HashSet<Class<? extends RealmModel>>();
        if (mediator != null) {
            Set<Class<? extends RealmModel>> originalClasses = mediator.getModelClasses();
            // allowedClasses is read only inside this branch, so a null collection fails only when
            // the mediator is non-null. Duplicate entries collapse in the set.
            for (Class<? extends RealmModel> clazz : allowedClasses) {
                if (originalClasses.contains(clazz)) {
                    whitelisted.add(clazz);
                }
            }
        }
        this.allowedClasses = Collections.unmodifiableSet(whitelisted);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // The result is built fresh on every call from the wrapped mediator's full map. With
        // wrapped {A, B} and allowed {B}, only B's entry is copied, and adding or removing keys in
        // the result leaves the wrapped map alone.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> internalMap = originalMediator.getExpectedObjectSchemaInfoMap();
        // Filters the wrapped mediator's map down to the allowed classes.
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : internalMap.entrySet()) {
            if (allowedClasses.contains(entry.getKey())) {
                infoMap.put(entry.getKey(), entry.getValue());
            }
        }
        return infoMap;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The gate runs first, so a disallowed class never reaches the wrapped mediator's name
        // lookup.
        checkSchemaHasClass(clazz);
        return originalMediator.getSimpleClassName(clazz);
    }

    @Override
    public boolean transformerApplied() {
        // A null wrapped mediator reports true.
        if (originalMediator == null) return true;

        return originalMediator.transformerApplied();
    }

    /**
     * Gate for every per-class call. Unlike the merging mediator, it throws
     * IllegalArgumentException rather than RealmException.
     */
    public final void checkSchemaHasClass(Class<? extends RealmModel> clazz) {
        if (!allowedClasses.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the unmodifiable set itself, so callers cannot widen the filter through it.
        return allowedClasses;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkSchemaHasClass(clazz);
        return originalMediator.createColumnInfo(clazz, schemaInfo);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Checks clazz as given, whereas copyOrUpdate checks the class derived from the object.
        checkSchemaHasClass(clazz);
        return originalMediator.newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> importCache, Set<ImportFlag> flags) {
        // Checks the class Util.getOriginalModelClass derives from the runtime class, not E.
        checkSchemaHasClass(Util.getOriginalModelClass(obj.getClass()));
        return originalMediator.copyOrUpdate(realm, obj, update, importCache, flags);
    }
}
