// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: implemented by the generated XRealmProxy classes, which
// are the objects held by the in-memory store (a stored object's class is its proxy, whose superclass is the entity).
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

    /** One entry of the cache used while making detached copies: the copy and the depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
