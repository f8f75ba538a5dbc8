// Part of the io.realm stand-in (no Realm counterpart): the in-memory tables of a Realm, and the reflective copying
// that the generated XRealmProxy classes hand on to. A stored object is an XRealmProxy (a subclass of its entity) whose
// fields were copied from the given object; nested model objects and RealmLists are stored/copied deeply, by way of the
// module mediators. Objects are keyed by their @PrimaryKey field (replaced on update); objects without one are appended.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

final class ObjectStore {
    private final Map<Class<?>, List<RealmModel>> mTables = new HashMap<>();

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> all(Class<E> clazz) {
        List<RealmModel> table = mTables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    synchronized void put(RealmModel stored, boolean update) {
        Class<?> clazz = stored.getClass().getSuperclass();
        List<RealmModel> table = mTables.computeIfAbsent(clazz, c -> new ArrayList<>());
        Field key = primaryKey(clazz);
        if (key != null) {
            Object value = get(key, stored);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(get(key, table.get(i)), value)) {
                    if (!update) {
                        throw new RealmException("Primary key value already exists: " + value);
                    }
                    // Here the stored proxy is replaced by the new one, so proxies fetched earlier
                    // keep their old values. Realm instead updates the existing object in place,
                    // and every managed object with that key then shows the new values.
                    table.set(i, stored);
                    return;
                }
            }
        }
        table.add(stored);
    }

    synchronized void removeAll(Collection<? extends RealmModel> objects) {
        Set<Object> removed = Collections.newSetFromMap(new IdentityHashMap<>());
        removed.addAll(objects);
        for (List<RealmModel> table : mTables.values()) {
            table.removeIf(removed::contains);
        }
    }

    // ---- called by the generated proxies ----

    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Supplier<? extends E> newProxy) {
        if (object instanceof RealmObjectProxy) {
            return object;
        }
        @SuppressWarnings("unchecked") E cached = (E) cache.get(object);
        if (cached != null) {
            return cached;
        }
        // This stub needs no open write transaction. Realm's copyToRealm and copyToRealmOrUpdate
        // throw IllegalStateException when called outside one.
        E stored = newProxy.get();
        cache.put(object, (RealmObjectProxy) stored);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = realm.copyOrUpdate((RealmModel) value, update, cache);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmModel ? realm.copyOrUpdate((RealmModel) element, update, cache) : element);
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, stored, value);
        }
        realm.store().put(stored, update);
        return stored;
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E createDetachedCopy(E realmObject, int currentDepth, int maxDepth,
                                                       Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        if (cached != null) {
            return (E) cached.object;
        }
        Class<?> clazz = realmObject instanceof RealmObjectProxy ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        E copy = (E) newInstance(clazz);
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, copy));
        for (Field field : fields(clazz)) {
            Object value = get(field, realmObject);
            if (value instanceof RealmModel) {
                value = createDetachedCopy((RealmModel) value, currentDepth + 1, maxDepth, cache);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = null;
                if (currentDepth < maxDepth) {
                    list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel ? createDetachedCopy((RealmModel) element, currentDepth + 1, maxDepth, cache) : element);
                    }
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            set(field, copy, value);
        }
        return copy;
    }

    static void insert(Realm realm, RealmModel object, boolean update) {
        realm.copyOrUpdate(object, update, new HashMap<>());
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update) {
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        while (objects.hasNext()) {
            realm.copyOrUpdate(objects.next(), update, cache);
        }
    }

    static String tableName(Class<?> clazz) {
        return "class_" + clazz.getSimpleName();
    }

    static List<String> fieldNames(Class<?> clazz) {
        List<String> names = new ArrayList<>();
        for (Field field : fields(clazz)) {
            names.add(field.getName());
        }
        return Collections.unmodifiableList(names);
    }

    static OsObjectSchemaInfo schemaInfo(Class<?> clazz) {
        return new OsObjectSchemaInfo(clazz.getSimpleName(), fieldNames(clazz));
    }

    static ColumnInfo columnInfo(Class<?> clazz, OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo.getObjectSchemaInfo(clazz.getSimpleName()));
    }

    /** JSON import is not part of the in-memory store: nothing in the app imports model objects from JSON. */
    static UnsupportedOperationException noJson(Class<?> clazz) {
        return new UnsupportedOperationException("JSON import of " + clazz.getName() + " is not supported by the in-memory store");
    }

    // ---- reflection ----

    /** The stored fields of a model class: its own non-static, non-transient fields. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            // Fields marked @Ignore are still stored and copied by this stub, unlike Realm, which
            // does not persist them.
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' does not exist in class " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field, e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field, e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create " + clazz.getName(), e);
        }
    }
}
