// Stand-in for the proxy class that Realm's annotation processor generates for ChoiceEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored ChoiceEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.steps.ChoiceEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no state or overrides of its own: an instance is a ChoiceEntity that also carries the
 * RealmObjectProxy type.
 */
@SuppressWarnings("all")
public class ChoiceEntityRealmProxy extends ChoiceEntity implements RealmObjectProxy {

    /**
     * Package-private no-argument constructor, given to ObjectStore by copyOrUpdate as the way to
     * make new proxies.
     */
    ChoiceEntityRealmProxy() {
    }

    /**
     * Lookups here always pass ChoiceEntity.class as the key, not the proxy class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(ChoiceEntity.class);
    }

    /**
     * Column info comes from the schemaInfo handed in, not from the expected schema above.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(ChoiceEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(ChoiceEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(ChoiceEntity.class);
    }

    /**
     * The update flag and cache are forwarded untouched, along with the constructor as the
     * factory.
     */
    public static ChoiceEntity copyOrUpdate(Realm realm, ChoiceEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, ChoiceEntityRealmProxy::new);
    }

    /**
     * Only realm, object and false are forwarded; false means plain insert, and the insertOrUpdate
     * variants send true.
     */
    public static void insert(Realm realm, ChoiceEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * Iterator overload with the same false flag.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, ChoiceEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Cannot return normally: the method throws what ObjectStore.noJson gives for ChoiceEntity, as
     * createUsingJsonStream does too.
     */
    public static ChoiceEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(ChoiceEntity.class);
    }

    public static ChoiceEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(ChoiceEntity.class);
    }

    /**
     * Both depth bounds and the cache are forwarded as given.
     */
    public static ChoiceEntity createDetachedCopy(ChoiceEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
