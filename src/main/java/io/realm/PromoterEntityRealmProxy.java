// Stand-in for the proxy class that Realm's annotation processor generates for PromoterEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored PromoterEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.staff.PromoterEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends PromoterEntity, so a proxy is a PromoterEntity to any caller. It keeps no fields, so
 * each static method is a one-line forward to ObjectStore keyed by PromoterEntity.class.
 */
@SuppressWarnings("all")
public class PromoterEntityRealmProxy extends PromoterEntity implements RealmObjectProxy {

    /**
     * Empty and package-private, so only io.realm code can call it. copyOrUpdate passes it to
     * ObjectStore as PromoterEntityRealmProxy::new.
     */
    PromoterEntityRealmProxy() {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(PromoterEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(PromoterEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(PromoterEntity.class);
    }

    /**
     * The table name comes from ObjectStore for PromoterEntity.class, the same key used by the
     * schema, column-info and field-name methods.
     */
    public static String getTableName() {
        return ObjectStore.tableName(PromoterEntity.class);
    }

    /**
     * The cache and update flag are forwarded as received. The constructor reference lets
     * ObjectStore make instances of this proxy type.
     */
    public static PromoterEntity copyOrUpdate(Realm realm, PromoterEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, PromoterEntityRealmProxy::new);
    }

    /**
     * The single-object insert passes false, as does the Iterator overload. The insertOrUpdate
     * pair passes true, so that flag is the whole difference.
     */
    public static void insert(Realm realm, PromoterEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, PromoterEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * This method throws on every call, using the exception that ObjectStore.noJson returns for
     * PromoterEntity.class. It shares that behaviour with createUsingJsonStream.
     */
    public static PromoterEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(PromoterEntity.class);
    }

    public static PromoterEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(PromoterEntity.class);
    }

    /**
     * Passes the depth bounds and the cache to ObjectStore unchanged and supplies no proxy
     * constructor.
     */
    public static PromoterEntity createDetachedCopy(PromoterEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
