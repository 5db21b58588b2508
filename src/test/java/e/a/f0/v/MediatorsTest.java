package e.a.f0.v;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import e.a.f0.c_2;
import e.a.f0.n;
import e.a.f0.o;
import e.a.f0.p;
import e.a.h_2;
import e.a.w;
import io.realm.Realm;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class MediatorsTest {
    static class First implements w {
    }

    static class Second implements w {
    }

    /** A mediator over the given classes, each under the given internal name. */
    static class Named extends o {
        final Map<Class<? extends w>, String> names = new HashMap<>();

        Named(Object... classAndName) {
            for (int i = 0; i < classAndName.length; i += 2)
                names.put((Class<? extends w>) classAndName[i], (String) classAndName[i + 1]);
        }

        @Override
        public Map<Class<? extends w>, OsObjectSchemaInfo> a() {
            return Collections.emptyMap();
        }

        @Override
        public c_2 a(Class<? extends w> clazz, OsSchemaInfo schemaInfo) {
            return null;
        }

        @Override
        public String b(Class<? extends w> clazz) {
            return names.get(clazz);
        }

        @Override
        public Set<Class<? extends w>> b() {
            return names.keySet();
        }

        @Override
        public <E extends w> E a(Class<E> clazz, Object baseRealm, p row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            return null;
        }

        @Override
        public <E extends w> E a(Realm realm, E object, boolean update, Map<w, n> cache, Set<h_2> flags) {
            return object;
        }
    }

    @Test
    public void mergingMediatorRoutesByClassAndRefusesTwoClassesUnderOneName() {
        a_2 merged = new a_2(new Named(First.class, "First"), new Named(Second.class, "Second"));
        assertEquals("Second", merged.a(Second.class));
        assertThrows(IllegalStateException.class,
                () -> new a_2(new Named(First.class, "Same"), new Named(Second.class, "Same")));
        assertThrows(RealmException.class, () -> new a_2(new Named(First.class, "First")).a(Second.class));
    }

    @Test
    public void filteringMediatorRefusesAClassOutsideItsSet() {
        b_2 filtered = new b_2(new Named(First.class, "First", Second.class, "Second"), Arrays.asList(First.class));
        assertEquals(Collections.singleton(First.class), filtered.b());
        assertEquals("First", filtered.a(First.class));
        assertThrows(IllegalArgumentException.class, () -> filtered.a(Second.class));
    }
}
