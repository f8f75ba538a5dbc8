// Stand-in for the proxy class that Realm's annotation processor generates for QuestionnaireEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored QuestionnaireEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.questionnaire.QuestionnaireEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A proxy here is a QuestionnaireEntity by inheritance and a RealmObjectProxy by interface. The
 * class has no fields, so its static methods carry no state and each one forwards to ObjectStore
 * using QuestionnaireEntity.class.
 */
@SuppressWarnings("all")
public class QuestionnaireEntityRealmProxy extends QuestionnaireEntity implements RealmObjectProxy {

    /**
     * The package-private empty constructor limits creation to io.realm. ObjectStore receives it
     * through the method reference in copyOrUpdate.
     */
    QuestionnaireEntityRealmProxy() {
    }

    /**
     * The expected schema and the other three lookups below all use QuestionnaireEntity.class, so
     * they agree on one table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ObjectStore.schemaInfo(QuestionnaireEntity.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ObjectStore.columnInfo(QuestionnaireEntity.class, schemaInfo);
    }

    public static List<String> getFieldNames() {
        return ObjectStore.fieldNames(QuestionnaireEntity.class);
    }

    public static String getTableName() {
        return ObjectStore.tableName(QuestionnaireEntity.class);
    }

    /**
     * This is the only place the QuestionnaireEntityRealmProxy::new factory is handed over. The
     * update flag and the cache pass through unchanged.
     */
    public static QuestionnaireEntity copyOrUpdate(Realm realm, QuestionnaireEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, QuestionnaireEntityRealmProxy::new);
    }

    public static void insert(Realm realm, QuestionnaireEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, false);
    }

    /**
     * This overload is chosen when the second argument is an Iterator. Like the single-object
     * insert it passes false, whereas both insertOrUpdate methods pass true.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, false);
    }

    public static void insertOrUpdate(Realm realm, QuestionnaireEntity object, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ObjectStore.insert(realm, objects, true);
    }

    /**
     * No input reaches a normal return, because the body throws whatever ObjectStore.noJson builds
     * for QuestionnaireEntity.class. createUsingJsonStream does the same.
     */
    public static QuestionnaireEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw ObjectStore.noJson(QuestionnaireEntity.class);
    }

    public static QuestionnaireEntity createUsingJsonStream(Realm realm, JsonReader reader) {
        throw ObjectStore.noJson(QuestionnaireEntity.class);
    }

    /**
     * The depth counters and the cache reach ObjectStore as given, with no factory, in contrast to
     * copyOrUpdate.
     */
    public static QuestionnaireEntity createDetachedCopy(QuestionnaireEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
