// Stand-in for Realm Java's io.realm.Realm (its native library is Android-only): an in-memory object store, one per
// process (made when the default configuration is set after Realm.init), shared by every thread. Writes are serialized
// by a write transaction that may begin on one thread and commit on another; copies in and out go through the
// configured modules' generated mediators and their proxies.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import io.realm.internal.RealmObjectProxy;

public class Realm extends BaseRealm {
    private static RealmConfiguration sDefaultConfiguration;
    private static Realm sDefaultInstance;

    private final RealmConfiguration mConfiguration;
    private final ObjectStore mStore = new ObjectStore();
    private final Semaphore mWriteLock = new Semaphore(1);
    private volatile Thread mWriter;

    private Realm(RealmConfiguration configuration) {
        mConfiguration = configuration;
    }

    /** Starts with an empty store, as a new process does. */
    public static synchronized void init(Context context) {
        sDefaultConfiguration = null;
        sDefaultInstance = null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
        sDefaultInstance = null;
    }

    public static synchronized Realm getDefaultInstance() {
        if (sDefaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and Realm.setDefaultConfiguration(...) first.");
        }
        if (sDefaultInstance == null) {
            sDefaultInstance = new Realm(sDefaultConfiguration);
        }
        return sDefaultInstance;
    }

    /** Waits while another write transaction is open. */
    public void beginTransaction() {
        if (mWriter == Thread.currentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        mWriteLock.acquireUninterruptibly();
        mWriter = Thread.currentThread();
    }

    public void commitTransaction() {
        if (mWriter == null) {
            throw new IllegalStateException("No write transaction is open.");
        }
        mWriter = null;
        mWriteLock.release();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a copy of object (and of the objects it holds), replacing a stored object with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyOrUpdate(object, true, new HashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyOrUpdate(object, true, cache));
        }
        return stored;
    }

    /** Detached deep copies of stored objects. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(mConfiguration.mediatorFor(object).createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return copies;
    }

    <E extends RealmModel> E copyOrUpdate(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return mConfiguration.mediatorFor(object).copyOrUpdate(this, object, update, cache);
    }

    ObjectStore store() {
        return mStore;
    }
}
