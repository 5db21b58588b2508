/*
 * Joins several Realm proxy mediators into one by indexing every model class to the mediator that
 * supplies it, then forwards each per-class call through that index. The constructor fills the
 * class map and the internal-name map together, rejects two classes that share one internal name,
 * and fixes the class map when it finishes. Schema-wide queries combine all mediators: the
 * expected schema map is the union of theirs, and transformerApplied holds only when each one
 * agrees. copyOrUpdate derives its key from the object's runtime class, while the other per-class
 * calls use the class passed in.
 */
package io.realm.internal.modules;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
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
 * A {@link RealmProxyMediator} that takes a list of mediators and merges them together into one.
 */
public class CompositeMediator extends RealmProxyMediator {

    /**
     * Maps each class to the mediator that owns it, so a mediator appears once for every class it
     * supplies.
     */
    public final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators;
    /**
     * Read by the constructor's clash check. Example: mediators that offer X as "Foo" and then Y
     * as "Foo" fail, while X offered twice is kept once.
     */
    public final Map<String, Class<? extends RealmModel>> internalClassNames = new HashMap<String, Class<? extends RealmModel>>();

    /**
     * Builds the class-to-mediator index once. Each internal name must map to a single class
     * across all the given mediators. A null array gives an empty schema.
     */
    public CompositeMediator(RealmProxyMediator... mediators) {
        // tempMap stays local to the constructor until it is wrapped, so no other code sees a
        // half-built index.
        Map<Class<? extends RealmModel>, RealmProxyMediator> tempMap = new HashMap<Class<? extends RealmModel>, RealmProxyMediator>();
        if (mediators != null) {
            // Index classes -> mediator
            for (RealmProxyMediator mediator : mediators) {
                // A null element in the array fails here with NullPointerException.
                Set<Class<? extends RealmModel>> modelClasses = mediator.getModelClasses();
                for (Class<? extends RealmModel> clazz : modelClasses) {
                    String internalName = mediator.getSimpleClassName(clazz);
                    // Two different classes under one internal name would be ambiguous, so
                    // construction fails. The same class offered again is accepted.
                    Class<? extends RealmModel> existingClass = internalClassNames.get(internalName);
                    if (existingClass != null && !existingClass.equals(clazz)) {
                        throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. " +
                                        "The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.",
                                existingClass, clazz, tempMap.get(existingClass), mediator, internalName));
                    }
                    // When several mediators offer a class, the last one in argument order wins.
                    tempMap.put(clazz, mediator);
                    internalClassNames.put(internalName, clazz);
                }
            }
        }
        // After construction, mediators is read-only, while internalClassNames stays a plain HashMap.
        this.mediators = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // mediators.values() has one entry per class, so a mediator with several classes is merged
        // repeatedly. Later putAll calls overwrite equal keys.
        for (RealmProxyMediator mediator : mediators.values()) {
            map.putAll(mediator.getExpectedObjectSchemaInfoMap());
        }
        return map;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        return getMediator(clazz).getSimpleClassName(clazz);
    }

    @Override
    public boolean transformerApplied() {
        // With no mediators the loop never runs and the result is true. A mediator that owns
        // several classes is asked once per class.
        for (Map.Entry<Class<? extends RealmModel>, RealmProxyMediator> entry : mediators.entrySet()) {
            if (!entry.getValue().transformerApplied()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every per-class call routes through here, and an unknown class fails with RealmException.
     */
    public final RealmProxyMediator getMediator(Class<? extends RealmModel> clazz) {
        RealmProxyMediator mediator = mediators.get(clazz);
        if (mediator == null) {
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }


    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // This is the key set of the unmodifiable map, so callers cannot add or remove classes
        // through it.
        return mediators.keySet();
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        return getMediator(clazz).createColumnInfo(clazz, schemaInfo);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Looks up by clazz directly, unlike copyOrUpdate.
        return getMediator(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(io.realm.Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> importCache, Set<ImportFlag> importFlags) {
        //noinspection unchecked
        Class<E> originalClass = (Class<E>) Util.getOriginalModelClass(obj.getClass());
        return getMediator(originalClass).copyOrUpdate(realm, obj, update, importCache, importFlags);
    }
}
