// Stand-in for the proxy class that Realm's annotation processor generates for AttachmentEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored AttachmentEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.steps.AttachmentEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adds no fields and overrides nothing, so a proxy behaves as a plain AttachmentEntity apart from
 * also being a RealmObjectProxy.
 */
@SuppressWarnings("all")
public class AttachmentEntityRealmProxy extends AttachmentEntity implements RealmObjectProxy {

    /**
     * Package-private and without arguments; copyOrUpdate hands it to ObjectStore as the factory
     * for new proxies.
     */
    AttachmentEntityRealmProxy() {
    }

    /**
     * Every static lookup in this class is keyed by AttachmentEntity.class, never by the proxy
     * class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(AttachmentEntity.class);
    }

    /**
     * Column info is taken from the schemaInfo passed in, not from getExpectedObjectSchemaInfo.
     */
    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(AttachmentEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(AttachmentEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(AttachmentEntity.class);
    }

    /**
     * The update flag and cache reach ObjectStore unchanged, together with the constructor as the
     * factory.
     */
    public static AttachmentEntity copyOrUpdate(Realm realm, AttachmentEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, AttachmentEntityRealmProxy::new);
    }

    /**
     * Only the realm, the object and a false flag reach ObjectStore; false marks a plain insert,
     * while the insertOrUpdate overloads pass true.
     */
    public static void insert(Realm realm, AttachmentEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * Iterator form of the plain insert, with the same false flag.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, AttachmentEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * Never returns normally: it throws what ObjectStore.noJson builds for this class, as
     * createUsingJsonStream also does.
     */
    public static AttachmentEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(AttachmentEntity.class);
    }

    public static AttachmentEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(AttachmentEntity.class);
    }

    /**
     * Depth limits and cache are passed through unchanged.
     */
    public static AttachmentEntity createDetachedCopy(AttachmentEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
