// Stand-in for the proxy class that Realm's annotation processor generates for StepEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored StepEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.steps.StepEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends StepEntity and implements RealmObjectProxy. It has no fields, so all the static methods
 * below are stateless forwards to ObjectStore keyed by StepEntity.class.
 */
@SuppressWarnings("all")
public class StepEntityRealmProxy extends StepEntity implements RealmObjectProxy {

    /**
     * Package-private with no body, so proxies are created only from io.realm. copyOrUpdate passes
     * this constructor to ObjectStore.
     */
    StepEntityRealmProxy() {
    }

    /**
     * Each of the four schema methods asks ObjectStore about StepEntity.class, so their answers
     * cannot disagree on which type they describe.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(StepEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(StepEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(StepEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(StepEntity.class);
    }

    /**
     * The update flag and the cache go through as given. StepEntityRealmProxy::new lets
     * ObjectStore build this proxy type.
     */
    public static StepEntity copyOrUpdate(Realm realm, StepEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, StepEntityRealmProxy::new);
    }

    public static void insert(Realm realm, StepEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    /**
     * true here and false in insert is the sole difference between the two. Each also has an
     * Iterator overload with the same flag.
     */
    public static void insertOrUpdate(Realm realm, StepEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Unconditionally throws the result of ObjectStore.noJson(StepEntity.class), and the stream
     * variant below does the same.
     */
    public static StepEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(StepEntity.class);
    }

    public static StepEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(StepEntity.class);
    }

    /**
     * Depth limits and cache are passed on unchanged, and no constructor reference is included.
     */
    public static StepEntity createDetachedCopy(StepEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
