// Stand-in for the proxy class that Realm's annotation processor generates for WorkStatusEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored WorkStatusEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.work.WorkStatusEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every static method is keyed by WorkStatusEntity.class or this class's constructor. ObjectStore
 * does all the work, so schema, columns, field names and table name all come from one lookup per
 * entity class.
 */
@SuppressWarnings("all")
public class WorkStatusEntityRealmProxy extends WorkStatusEntity implements RealmObjectProxy {

    /**
     * Package-private and empty. copyOrUpdate passes it as a factory, so the managed copy
     * ObjectStore builds is an instance of this subclass of WorkStatusEntity.
     */
    WorkStatusEntityRealmProxy() {
    }

    /**
     * Looked up by WorkStatusEntity.class rather than this proxy class, so the schema, column
     * info, field names and table name below describe the entity itself.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(WorkStatusEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(WorkStatusEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(WorkStatusEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(WorkStatusEntity.class);
    }

    public static WorkStatusEntity copyOrUpdate(Realm realm, WorkStatusEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, WorkStatusEntityRealmProxy::new);
    }

    /**
     * The Map<RealmModel, Long> cache is never read. insert and insertOrUpdate differ only in the
     * flag passed to ObjectStore.insert: false for both insert forms, true for both insertOrUpdate
     * forms.
     */
    public static void insert(Realm realm, WorkStatusEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * Unlike the single-object form, the iterator is typed to any RealmModel, not only
     * WorkStatusEntity, and it is handed on whole.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, WorkStatusEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Both JSON entry points throw whatever ObjectStore.noJson builds. The JSON, reader and update
     * flag are never read, and no entity is ever returned.
     */
    public static WorkStatusEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(WorkStatusEntity.class);
    }

    public static WorkStatusEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(WorkStatusEntity.class);
    }

    /**
     * currentDepth comes from the caller and is forwarded untouched, together with maxDepth and
     * the cache.
     */
    public static WorkStatusEntity createDetachedCopy(WorkStatusEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
