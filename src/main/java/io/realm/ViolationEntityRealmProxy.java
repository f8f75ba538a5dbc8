// Stand-in for the proxy class that Realm's annotation processor generates for ViolationEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored ViolationEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import com.branevel.domain.model.sync.ViolationEntity;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

@SuppressWarnings("all")
public class ViolationEntityRealmProxy extends ViolationEntity implements RealmObjectProxy {

    ViolationEntityRealmProxy() {
    }

    public static ViolationEntity copyOrUpdate(Realm realm, ViolationEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, ViolationEntityRealmProxy::new);
    }

    public static ViolationEntity createDetachedCopy(ViolationEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
