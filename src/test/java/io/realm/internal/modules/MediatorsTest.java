/*
 * Tests CompositeMediator and FilterableMediator over Named, a stub RealmProxyMediator that knows
 * only a map from model class to internal name. The composite must send each class to the mediator
 * that lists it, reject two classes under one name when it is built, and throw for a class no
 * mediator lists. The filtering mediator narrows the classes it exposes to a given list, even when
 * the inner mediator knows more.
 */
package io.realm.internal.modules;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class MediatorsTest {
    static class First implements RealmModel {
    }

    static class Second implements RealmModel {
    }

    /** A mediator over the given classes, each under the given internal name. */
    static class Named extends RealmProxyMediator {
        /**
         * The key set of this map also serves as getModelClasses, so a class is a model class
         * exactly when it has a name.
         */
        final Map<Class<? extends RealmModel>, String> names = new HashMap<>();

        /**
         * Arguments come in class-then-name pairs: (First.class, "First", Second.class, "Second")
         * gives two entries.
         */
        Named(Object... classAndName) {
            for (int i = 0; i < classAndName.length; i += 2)
                names.put((Class<? extends RealmModel>) classAndName[i], (String) classAndName[i + 1]);
        }

        /**
         * The schema, column, instance and copy overrides return empty, null or the input
         * unchanged, because the tests use only names and classes.
         */
        @Override
        public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
            return Collections.emptyMap();
        }

        @Override
        public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
            return null;
        }

        @Override
        public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
            // A class not passed to the constructor yields null here.
            return names.get(clazz);
        }

        @Override
        public Set<Class<? extends RealmModel>> getModelClasses() {
            return names.keySet();
        }

        @Override
        public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            return null;
        }

        @Override
        public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
            return object;
        }
    }

    @Test
    public void mergingMediatorRoutesByClassAndRefusesTwoClassesUnderOneName() {
        CompositeMediator merged = new CompositeMediator(new Named(First.class, "First"), new Named(Second.class, "Second"));
        assertEquals("Second", merged.getSimpleClassName(Second.class));
        // Both inner mediators claim the name "Same", so building the composite throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> new CompositeMediator(new Named(First.class, "Same"), new Named(Second.class, "Same")));
        // No inner mediator lists Second, so asking for its name throws RealmException.
        assertThrows(RealmException.class, () -> new CompositeMediator(new Named(First.class, "First")).getSimpleClassName(Second.class));
    }

    @Test
    public void filteringMediatorRefusesAClassOutsideItsSet() {
        // The inner mediator knows both classes, but the list keeps only First. Second is then
        // hidden, and asking for its name throws IllegalArgumentException.
        FilterableMediator filtered = new FilterableMediator(new Named(First.class, "First", Second.class, "Second"), Arrays.asList(First.class));
        assertEquals(Collections.singleton(First.class), filtered.getModelClasses());
        assertEquals("First", filtered.getSimpleClassName(First.class));
        assertThrows(IllegalArgumentException.class, () -> filtered.getSimpleClassName(Second.class));
    }
}
