// Stand-in for the proxy class that Realm's annotation processor generates for ContactEntity (io.realm stand-in, see
// stubs/java/io/realm): a stored ContactEntity is an instance of this class; its static methods hand on to the in-memory store.
package io.realm;

import com.branevel.domain.model.sync.ContactEntity;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

@SuppressWarnings("all")
public class ContactEntityRealmProxy extends ContactEntity implements RealmObjectProxy {

    ContactEntityRealmProxy() {
    }

    public static ContactEntity copyOrUpdate(Realm realm, ContactEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ObjectStore.copyOrUpdate(realm, object, update, cache, ContactEntityRealmProxy::new);
    }

    public static ContactEntity createDetachedCopy(ContactEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ObjectStore.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
