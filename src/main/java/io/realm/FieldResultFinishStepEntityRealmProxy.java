// Stand-in for the proxy class that Realm's annotation processor generates for FieldResultFinishStepEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored FieldResultFinishStepEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.sync.FieldResultFinishStepEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Declares no fields and overrides nothing, so an instance is a FieldResultFinishStepEntity that
 * additionally has the RealmObjectProxy type.
 */
@SuppressWarnings("all")
public class FieldResultFinishStepEntityRealmProxy extends FieldResultFinishStepEntity implements RealmObjectProxy {

    /**
     * No-argument and package-private; copyOrUpdate hands this constructor to ObjectStore as the
     * factory for new proxies.
     */
    FieldResultFinishStepEntityRealmProxy() {
    }

    /**
     * FieldResultFinishStepEntity.class is the key here and in every other static lookup of this
     * class; the proxy class itself never is.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(FieldResultFinishStepEntity.class);
    }

    /**
     * Takes the column info from the schemaInfo passed in, not from getExpectedObjectSchemaInfo.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(FieldResultFinishStepEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(FieldResultFinishStepEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(FieldResultFinishStepEntity.class);
    }

    /**
     * The update flag and the cache map reach ObjectStore unchanged, together with the constructor
     * reference.
     */
    public static FieldResultFinishStepEntity copyOrUpdate(Realm realm, FieldResultFinishStepEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, FieldResultFinishStepEntityRealmProxy::new);
    }

    /**
     * Only realm, object and a false flag are forwarded, so the cache argument has no effect;
     * false selects plain insert, and insertOrUpdate passes true.
     */
    public static void insert(Realm realm, FieldResultFinishStepEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * Iterator overload, forwarding the same false flag.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, FieldResultFinishStepEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Has no normal return: it throws the exception ObjectStore.noJson returns for this entity,
     * and createUsingJsonStream behaves the same way.
     */
    public static FieldResultFinishStepEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(FieldResultFinishStepEntity.class);
    }

    public static FieldResultFinishStepEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(FieldResultFinishStepEntity.class);
    }

    /**
     * The current and maximum depth and the cache are forwarded exactly as received.
     */
    public static FieldResultFinishStepEntity createDetachedCopy(FieldResultFinishStepEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
