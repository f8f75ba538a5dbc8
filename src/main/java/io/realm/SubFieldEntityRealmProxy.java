// Stand-in for the proxy class that Realm's annotation processor generates for SubFieldEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored SubFieldEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.initsteps.SubFieldEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * As a SubFieldEntity subclass, a proxy can be used as a SubFieldEntity. It defines no fields, so
 * its static methods share no state and each one forwards to ObjectStore with
 * SubFieldEntity.class.
 */
@SuppressWarnings("all")
public class SubFieldEntityRealmProxy extends SubFieldEntity implements RealmObjectProxy {

    /**
     * Empty and package-private, so only io.realm code can create proxies. ObjectStore reaches it
     * through copyOrUpdate's method reference.
     */
    SubFieldEntityRealmProxy() {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(SubFieldEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(SubFieldEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(SubFieldEntity.class);
    }

    /**
     * The table name uses the same SubFieldEntity.class key as the other schema methods, so all
     * four describe one type.
     */
    public static String getTableName() {
        return ObjectStore.tableName(SubFieldEntity.class);
    }

    /**
     * Passes SubFieldEntityRealmProxy::new along with the untouched update flag and cache. That
     * reference is how ObjectStore creates this proxy type.
     */
    public static SubFieldEntity copyOrUpdate(Realm realm, SubFieldEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, SubFieldEntityRealmProxy::new);
    }

    public static void insert(Realm realm, SubFieldEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * This overload applies when the second argument is an Iterator. It passes false like the
     * single-object insert, while both insertOrUpdate methods pass true.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, SubFieldEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Throws on every call, whatever the arguments, using the exception from ObjectStore.noJson
     * for SubFieldEntity.class. createUsingJsonStream behaves identically.
     */
    public static SubFieldEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(SubFieldEntity.class);
    }

    public static SubFieldEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(SubFieldEntity.class);
    }

    /**
     * Forwards currentDepth, maxDepth and the cache as received, and unlike copyOrUpdate it gives
     * no factory.
     */
    public static SubFieldEntity createDetachedCopy(SubFieldEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
