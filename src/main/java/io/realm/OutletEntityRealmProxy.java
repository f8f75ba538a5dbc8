// Stand-in for the proxy class that Realm's annotation processor generates for OutletEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored OutletEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.schedule.OutletEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * OutletEntity is the superclass, so a proxy can stand wherever an OutletEntity is accepted. With
 * no instance fields, each static method below is a stateless forward to ObjectStore for
 * OutletEntity.class.
 */
@SuppressWarnings("all")
public class OutletEntityRealmProxy extends OutletEntity implements RealmObjectProxy {

    /**
     * Package-private and empty: proxies can only be built from io.realm, and copyOrUpdate
     * supplies this constructor to ObjectStore as a method reference.
     */
    OutletEntityRealmProxy() {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(OutletEntity.class);
    }

    /**
     * The OsSchemaInfo argument is forwarded together with the OutletEntity.class key, so the
     * column info is derived for this one entity type.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(OutletEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(OutletEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(OutletEntity.class);
    }

    /**
     * Passes the caller's update flag and cache, plus OutletEntityRealmProxy::new, so any new
     * managed object ObjectStore creates has this proxy type.
     */
    public static OutletEntity copyOrUpdate(Realm realm, OutletEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, OutletEntityRealmProxy::new);
    }

    /**
     * insert passes false and insertOrUpdate passes true to the same ObjectStore.insert. The
     * single-object and Iterator overloads follow the same rule.
     */
    public static void insert(Realm realm, OutletEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, OutletEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Both JSON factories throw unconditionally, building the exception from ObjectStore.noJson
     * with OutletEntity.class, so callers get no object from JSON input.
     */
    public static OutletEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(OutletEntity.class);
    }

    public static OutletEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(OutletEntity.class);
    }

    /**
     * Depth limits and cache go straight to ObjectStore, and no proxy constructor is given here.
     */
    public static OutletEntity createDetachedCopy(OutletEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
