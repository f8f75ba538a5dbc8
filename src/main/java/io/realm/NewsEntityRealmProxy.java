// Stand-in for the proxy class that Realm's annotation processor generates for NewsEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored NewsEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.news.NewsEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends NewsEntity, so every proxy instance is also a NewsEntity to callers. It implements
 * RealmObjectProxy and has no fields, so all of its behaviour lies in static calls into
 * ObjectStore.
 */
@SuppressWarnings("all")
public class NewsEntityRealmProxy extends NewsEntity implements RealmObjectProxy {

    /**
     * The empty package-private constructor restricts creation to io.realm. It reaches ObjectStore
     * through the NewsEntityRealmProxy::new reference in copyOrUpdate.
     */
    NewsEntityRealmProxy() {
    }

    /**
     * The schema, column-info, field-name and table-name methods all key on NewsEntity.class, so
     * they stay consistent with one another.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(NewsEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(NewsEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(NewsEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(NewsEntity.class);
    }

    /**
     * This is the only method here that passes a factory, so it is the path by which ObjectStore
     * can produce NewsEntityRealmProxy objects.
     */
    public static NewsEntity copyOrUpdate(Realm realm, NewsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, NewsEntityRealmProxy::new);
    }

    public static void insert(Realm realm, NewsEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * Overload resolution picks this version when the second argument is an Iterator. Both
     * versions pass false, which is the only thing that separates them from insertOrUpdate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, NewsEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Every call throws, for any realm, json or update value, because the body is a single throw
     * of ObjectStore.noJson's result.
     */
    public static NewsEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(NewsEntity.class);
    }

    public static NewsEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(NewsEntity.class);
    }

    /**
     * currentDepth, maxDepth and the cache are passed through as given, with no factory argument.
     */
    public static NewsEntity createDetachedCopy(NewsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
