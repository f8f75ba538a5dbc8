// Stand-in for Realm Java's io.realm.internal.RealmProxyMediator: base of the generated module mediators
// (io.realm.XMediator for module class X). The in-memory Realm calls getModelClasses, copyOrUpdate and
// createDetachedCopy; the other members exist for the generated DataClassesRealmModuleMediator, which overrides them,
// and are not used by the store.
package io.realm.internal;

import android.util.JsonReader;

import org.json.JSONObject;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

public abstract class RealmProxyMediator {

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache);

    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    /**
     * Throws in this stub unless a subclass overrides it, whereas in Realm Java this method is
     * abstract and every generated mediator must implement it.
     */
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        throw notInStore();
    }

    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        throw notInStore();
    }

    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        throw notInStore();
    }

    public String getTableName(Class<? extends RealmModel> clazz) {
        throw notInStore();
    }

    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        throw notInStore();
    }

    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        throw notInStore();
    }

    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        throw notInStore();
    }

    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        throw notInStore();
    }

    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        throw notInStore();
    }

    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws org.json.JSONException {
        throw notInStore();
    }

    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws java.io.IOException {
        throw notInStore();
    }

    /**
     * Gives a fixed false in this stub, whereas in Realm Java this method is abstract and each
     * generated mediator supplies its own answer.
     */
    public boolean transformerApplied() {
        return false;
    }

    protected static void checkClass(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    protected static RealmException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    private UnsupportedOperationException notInStore() {
        return new UnsupportedOperationException(getClass().getName() + ": not used by the in-memory store");
    }
}
