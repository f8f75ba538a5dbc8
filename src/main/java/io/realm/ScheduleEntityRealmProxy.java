// Stand-in for the proxy class that Realm's annotation processor generates for ScheduleEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored ScheduleEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.schedule.ScheduleEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A ScheduleEntity subclass, so proxy instances fit anywhere a ScheduleEntity is expected. The
 * class holds no fields, so each static method below forwards straight to ObjectStore with
 * ScheduleEntity.class.
 */
@SuppressWarnings("all")
public class ScheduleEntityRealmProxy extends ScheduleEntity implements RealmObjectProxy {

    /**
     * The empty package-private constructor keeps creation inside io.realm. ObjectStore gets it
     * from copyOrUpdate as ScheduleEntityRealmProxy::new.
     */
    ScheduleEntityRealmProxy() {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(ScheduleEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(ScheduleEntity.class, schemaInfo);
    }

    /**
     * Field names, like the schema, column info and table name, come from ObjectStore for the
     * single key ScheduleEntity.class.
     */
    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(ScheduleEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(ScheduleEntity.class);
    }

    /**
     * Forwards the update flag and the cache untouched and adds the constructor reference, so
     * ObjectStore can create this proxy type.
     */
    public static ScheduleEntity copyOrUpdate(Realm realm, ScheduleEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, ScheduleEntityRealmProxy::new);
    }

    public static void insert(Realm realm, ScheduleEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * The Iterator overload of insert passes false, matching the single-object version. Only the
     * insertOrUpdate pair passes true.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, ScheduleEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    public static ScheduleEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(ScheduleEntity.class);
    }

    /**
     * Never returns an entity: the body throws what ObjectStore.noJson gives for
     * ScheduleEntity.class, exactly as createOrUpdateUsingJsonObject does.
     */
    public static ScheduleEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(ScheduleEntity.class);
    }

    /**
     * Forwards the depth bounds and the cache unchanged, with no factory argument.
     */
    public static ScheduleEntity createDetachedCopy(ScheduleEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
