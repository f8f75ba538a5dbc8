// Stand-in for Realm Java's io.realm.RealmQuery: equality conditions on Java field names of one model class,
// evaluated over the in-memory store when findAll/findAllSorted/count runs.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm mRealm;
    private final Class<E> mClass;
    private final Map<Field, Object> mConditions = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        // A second condition on the same field replaces the first here. In Realm, chained equalTo
        // calls are all ANDed together.
        mConditions.put(ObjectStore.field(mClass, fieldName), value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : mRealm.store().all(mClass)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        // These results are a snapshot taken at this call, whereas Realm's RealmResults are live
        // and update after later commits.
        return new RealmResults<>(mRealm, found);
    }

    /** Ascending by the field, nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName) {
        Field field = ObjectStore.field(mClass, fieldName);
        RealmResults<E> results = findAll();
        results.sort(Comparator.comparing(object -> (Comparable) ObjectStore.get(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        return results;
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(E object) {
        for (Map.Entry<Field, Object> condition : mConditions.entrySet()) {
            if (!Objects.equals(ObjectStore.get(condition.getKey(), object), condition.getValue())) {
                return false;
            }
        }
        return true;
    }
}
