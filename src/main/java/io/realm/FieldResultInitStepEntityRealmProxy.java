// Stand-in for the proxy class that Realm's annotation processor generates for FieldResultInitStepEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored FieldResultInitStepEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.sync.FieldResultInitStepEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses FieldResultInitStepEntity, so an object built here can be used wherever that entity
 * type is expected. The class declares no fields, so none of the static methods below keeps any
 * state between calls; each one forwards to ObjectStore, keyed by the entity's class literal.
 */
@SuppressWarnings("all")
public class FieldResultInitStepEntityRealmProxy extends FieldResultInitStepEntity implements RealmObjectProxy {

    /**
     * Package-private with an empty body, so only code in io.realm can create a proxy.
     * copyOrUpdate passes this constructor on as a method reference for that purpose.
     */
    FieldResultInitStepEntityRealmProxy() {
    }

    /**
     * All four schema lookups pass the same FieldResultInitStepEntity.class key, so their results
     * describe one and the same table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(FieldResultInitStepEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(FieldResultInitStepEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(FieldResultInitStepEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(FieldResultInitStepEntity.class);
    }

    /**
     * The update flag and the cache reach ObjectStore unchanged. The constructor reference is how
     * ObjectStore gets instances of this proxy type rather than of the plain entity.
     */
    public static FieldResultInitStepEntity copyOrUpdate(Realm realm, FieldResultInitStepEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, FieldResultInitStepEntityRealmProxy::new);
    }

    /**
     * The four insert methods differ only in the boolean they pass on. It is false here and in the
     * iterator overload, and true in both insertOrUpdate overloads.
     */
    public static void insert(Realm realm, FieldResultInitStepEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, FieldResultInitStepEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * This method always ends by throwing whatever ObjectStore.noJson returns, so neither JSON
     * entry point ever returns an entity.
     */
    public static FieldResultInitStepEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(FieldResultInitStepEntity.class);
    }

    public static FieldResultInitStepEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(FieldResultInitStepEntity.class);
    }

    /**
     * Forwards the depth bounds and the cache untouched. Unlike copyOrUpdate, it hands ObjectStore
     * no constructor reference.
     */
    public static FieldResultInitStepEntity createDetachedCopy(FieldResultInitStepEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
