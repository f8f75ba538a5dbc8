// Stand-in for the proxy class that Realm's annotation processor generates for BreakEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored BreakEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.userbreak.BreakEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Declares nothing of its own, so a proxy acts as a plain BreakEntity that is also a
 * RealmObjectProxy.
 */
@SuppressWarnings("all")
public class BreakEntityRealmProxy extends BreakEntity implements RealmObjectProxy {

    /**
     * No-argument and package-private; copyOrUpdate passes it on as the factory that makes new
     * proxies.
     */
    BreakEntityRealmProxy() {
    }

    /**
     * The schema is looked up by BreakEntity.class; the proxy class is never used as the key.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(BreakEntity.class);
    }

    /**
     * Builds column info from the schemaInfo argument rather than from
     * getExpectedObjectSchemaInfo.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(BreakEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(BreakEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(BreakEntity.class);
    }

    /**
     * Passes the update flag, the cache and the constructor reference to ObjectStore as they are.
     */
    public static BreakEntity copyOrUpdate(Realm realm, BreakEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, BreakEntityRealmProxy::new);
    }

    /**
     * The cache argument is not handed on; the false flag asks for a plain insert, and
     * insertOrUpdate passes true.
     */
    public static void insert(Realm realm, BreakEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * Same false flag, applied through the iterator overload.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, BreakEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Always ends in the exception returned by ObjectStore.noJson, like createUsingJsonStream
     * below.
     */
    public static BreakEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(BreakEntity.class);
    }

    public static BreakEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(BreakEntity.class);
    }

    /**
     * Current depth, maximum depth and cache go to ObjectStore unchanged.
     */
    public static BreakEntity createDetachedCopy(BreakEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
