/*
 * Stand-in for Realm (see Realm): a query over one model class, reading fields by name.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final List<Object> objects;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(List<Object> objects, Class<E> clazz) {
        this.objects = objects;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        // A field of another type just matches nothing; Realm throws on a type mismatch.
        conditions.add(new Object[]{field(fieldName), value});
        return this;
    }

    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number max = null;
        for (E object : matches()) {
            // A non-numeric field throws ClassCastException here; Realm throws
            // IllegalArgumentException.
            Number value = (Number) read(field, object);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue()))
                max = value;
        }
        return max;
    }

    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public RealmResults<E> findAll() {
        // A snapshot taken now; Realm's results update as the data changes.
        return new RealmResults<>(matches());
    }

    private List<E> matches() {
        List<E> matches = new ArrayList<>();
        synchronized (Realm.class) {
            for (Object object : objects) {
                boolean match = true;
                for (Object[] condition : conditions)
                    match &= Objects.equals(read((Field) condition[0], object), condition[1]);
                if (match)
                    matches.add(clazz.cast(object));
            }
        }
        return matches;
    }

    private Field field(String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' does not refer to a class.");
        }
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
