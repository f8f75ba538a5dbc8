// Stand-in for the proxy class that Realm's annotation processor generates for PreparationEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored PreparationEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.initsteps.PreparationEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * As a subclass of PreparationEntity, a proxy instance can be used as a PreparationEntity. It has
 * no fields, so its static methods share no state and each one forwards to ObjectStore with
 * PreparationEntity.class as the key.
 */
@SuppressWarnings("all")
public class PreparationEntityRealmProxy extends PreparationEntity implements RealmObjectProxy {

    /**
     * The constructor is package-private and does nothing. Outside io.realm it is reachable only
     * through the method reference that copyOrUpdate gives to ObjectStore.
     */
    PreparationEntityRealmProxy() {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(PreparationEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(PreparationEntity.class, schemaInfo);
    }

    /**
     * The field-name list, like the other three schema answers, comes from ObjectStore for
     * PreparationEntity.class, so all four refer to the same type.
     */
    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(PreparationEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(PreparationEntity.class);
    }

    /**
     * Carries the update flag and the cache through unchanged and adds
     * PreparationEntityRealmProxy::new, which is how ObjectStore can create this proxy class.
     */
    public static PreparationEntity copyOrUpdate(Realm realm, PreparationEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, PreparationEntityRealmProxy::new);
    }

    public static void insert(Realm realm, PreparationEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    /**
     * The boolean true is what separates this method from insert, which passes false. Both
     * insertOrUpdate overloads pass true, whether the input is one object or an Iterator.
     */
    public static void insertOrUpdate(Realm realm, PreparationEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    public static PreparationEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(PreparationEntity.class);
    }

    /**
     * Like createOrUpdateUsingJsonObject, this method never returns normally: it throws the
     * exception built by ObjectStore.noJson for PreparationEntity.class.
     */
    public static PreparationEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(PreparationEntity.class);
    }

    /**
     * Forwards all four arguments as given. It differs from copyOrUpdate in passing no factory.
     */
    public static PreparationEntity createDetachedCopy(PreparationEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
