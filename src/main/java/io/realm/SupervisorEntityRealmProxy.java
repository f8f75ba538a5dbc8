// Stand-in for the proxy class that Realm's annotation processor generates for SupervisorEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored SupervisorEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.staff.SupervisorEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses SupervisorEntity, so proxy instances are SupervisorEntity objects to callers. Having
 * no fields, the class keeps no state, and every static method forwards to ObjectStore keyed by
 * SupervisorEntity.class.
 */
@SuppressWarnings("all")
public class SupervisorEntityRealmProxy extends SupervisorEntity implements RealmObjectProxy {

    /**
     * The package-private empty constructor confines creation to io.realm. copyOrUpdate passes it
     * to ObjectStore as SupervisorEntityRealmProxy::new.
     */
    SupervisorEntityRealmProxy() {
    }

    /**
     * The expected schema and the column-info, field-name and table-name methods below all use the
     * SupervisorEntity.class key, so they describe one type.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(SupervisorEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(SupervisorEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(SupervisorEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(SupervisorEntity.class);
    }

    /**
     * Hands ObjectStore the caller's update flag and cache unchanged, plus the constructor
     * reference through which it can produce this proxy type.
     */
    public static SupervisorEntity copyOrUpdate(Realm realm, SupervisorEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, SupervisorEntityRealmProxy::new);
    }

    public static void insert(Realm realm, SupervisorEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    /**
     * Passes true, whereas insert passes false, and nothing else differs between the two. The
     * Iterator overloads split the same way.
     */
    public static void insertOrUpdate(Realm realm, SupervisorEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    public static SupervisorEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(SupervisorEntity.class);
    }

    /**
     * Never returns normally: it throws the exception that ObjectStore.noJson builds for
     * SupervisorEntity.class, as the JSONObject variant also does.
     */
    public static SupervisorEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(SupervisorEntity.class);
    }

    /**
     * All four arguments go to ObjectStore unchanged, and no proxy constructor is passed.
     */
    public static SupervisorEntity createDetachedCopy(SupervisorEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
