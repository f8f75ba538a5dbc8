// Stand-in for the proxy class that Realm's annotation processor generates for RealmInteger (io.realm stand-in, see
// stubs/java/io/realm): a stored RealmInteger is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.utils.RealmInteger;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses RealmInteger, so a proxy can be used as a RealmInteger. With no fields of its own,
 * every static method is a stateless forward to ObjectStore for RealmInteger.class.
 */
@SuppressWarnings("all")
public class RealmIntegerRealmProxy extends RealmInteger implements RealmObjectProxy {

    /**
     * Package-private and empty, so only io.realm can build proxies. copyOrUpdate exposes the
     * constructor to ObjectStore as RealmIntegerRealmProxy::new.
     */
    RealmIntegerRealmProxy() {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(RealmInteger.class);
    }

    /**
     * The caller's OsSchemaInfo and the RealmInteger.class key are all that ObjectStore receives
     * to build the column info.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(RealmInteger.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(RealmInteger.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(RealmInteger.class);
    }

    /**
     * Passes update, the cache and the constructor reference. The reference is what lets
     * ObjectStore return RealmIntegerRealmProxy instances.
     */
    public static RealmInteger copyOrUpdate(Realm realm, RealmInteger object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, RealmIntegerRealmProxy::new);
    }

    public static void insert(Realm realm, RealmInteger object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    /**
     * Passes true where insert passes false, and that flag is the only difference between the two.
     * The Iterator overloads follow the same split.
     */
    public static void insertOrUpdate(Realm realm, RealmInteger object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Always throws the exception returned by ObjectStore.noJson(RealmInteger.class), so JSON
     * input never produces a RealmInteger. createUsingJsonStream behaves the same way.
     */
    public static RealmInteger createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(RealmInteger.class);
    }

    public static RealmInteger createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(RealmInteger.class);
    }

    /**
     * All four arguments are forwarded as received, and no proxy constructor is supplied.
     */
    public static RealmInteger createDetachedCopy(RealmInteger realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
