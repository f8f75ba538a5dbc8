// Stand-in for the proxy class that Realm's annotation processor generates for CityEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored CityEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.staff.CityEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds no fields and overrides no methods, so an instance differs from a CityEntity only by being
 * a RealmObjectProxy.
 */
@SuppressWarnings("all")
public class CityEntityRealmProxy extends CityEntity implements RealmObjectProxy {

    /**
     * Kept package-private with no arguments; copyOrUpdate supplies it to ObjectStore as the proxy
     * factory.
     */
    CityEntityRealmProxy() {
    }

    /**
     * CityEntity.class, not the proxy class, is the key for every static lookup here.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(CityEntity.class);
    }

    /**
     * Uses the schemaInfo argument, not getExpectedObjectSchemaInfo, to build the column info.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(CityEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(CityEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(CityEntity.class);
    }

    /**
     * Update flag and cache go through unchanged, with the constructor as the factory.
     */
    public static CityEntity copyOrUpdate(Realm realm, CityEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, CityEntityRealmProxy::new);
    }

    /**
     * The cache is dropped; ObjectStore gets realm, object and false, where false means plain
     * insert and insertOrUpdate sends true.
     */
    public static void insert(Realm realm, CityEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * The iterator form, with the same false flag.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, CityEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Throws the exception that ObjectStore.noJson returns for CityEntity, as
     * createUsingJsonStream does.
     */
    public static CityEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(CityEntity.class);
    }

    public static CityEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(CityEntity.class);
    }

    /**
     * Depth bounds and cache are forwarded without change.
     */
    public static CityEntity createDetachedCopy(CityEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
