// Stand-in for the proxy class that Realm's annotation processor generates for FieldEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored FieldEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.initsteps.FieldEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Contributes no state or behaviour of its own; an instance is a FieldEntity that is also typed as
 * a RealmObjectProxy.
 */
@SuppressWarnings("all")
public class FieldEntityRealmProxy extends FieldEntity implements RealmObjectProxy {

    /**
     * Package-private no-argument constructor, used by copyOrUpdate as ObjectStore's factory for
     * new proxies.
     */
    FieldEntityRealmProxy() {
    }

    /**
     * Keyed by FieldEntity.class, as is every other static lookup in this class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(FieldEntity.class);
    }

    /**
     * Built from the schemaInfo argument rather than from the expected schema.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(FieldEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(FieldEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(FieldEntity.class);
    }

    /**
     * The update flag and cache are handed to ObjectStore as received, with the constructor as the
     * factory.
     */
    public static FieldEntity copyOrUpdate(Realm realm, FieldEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, FieldEntityRealmProxy::new);
    }

    /**
     * ObjectStore receives only realm, object and false; false selects plain insert, and the
     * insertOrUpdate pair sends true.
     */
    public static void insert(Realm realm, FieldEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * Iterator version, with the same false flag.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, FieldEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Never completes normally; it throws what ObjectStore.noJson builds for FieldEntity, and
     * createUsingJsonStream does the same.
     */
    public static FieldEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(FieldEntity.class);
    }

    public static FieldEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(FieldEntity.class);
    }

    /**
     * Passes both depth values and the cache through unchanged.
     */
    public static FieldEntity createDetachedCopy(FieldEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
