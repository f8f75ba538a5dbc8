// Stand-in for the proxy class that Realm's annotation processor generates for FieldResultStepEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored FieldResultStepEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import com.branevel.domain.model.sync.FieldResultStepEntity;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

@SuppressWarnings("all")
public class FieldResultStepEntityRealmProxy extends FieldResultStepEntity implements RealmObjectProxy {

    FieldResultStepEntityRealmProxy() {
    }

    public static FieldResultStepEntity copyOrUpdate(Realm realm, FieldResultStepEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, FieldResultStepEntityRealmProxy::new);
    }

    public static FieldResultStepEntity createDetachedCopy(FieldResultStepEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
