// Stand-in for the proxy class that Realm's annotation processor generates for ChoiceResultEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored ChoiceResultEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import com.branevel.domain.model.sync.ChoiceResultEntity;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

@SuppressWarnings("all")
public class ChoiceResultEntityRealmProxy extends ChoiceResultEntity implements RealmObjectProxy {

    ChoiceResultEntityRealmProxy() {
    }

    public static ChoiceResultEntity copyOrUpdate(Realm realm, ChoiceResultEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, ChoiceResultEntityRealmProxy::new);
    }

    public static ChoiceResultEntity createDetachedCopy(ChoiceResultEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
