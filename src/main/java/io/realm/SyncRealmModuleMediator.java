/*
 * Maps each of the four sync entity classes to the static methods of its proxy class, so Realm
 * code that holds only a model object can copy it into a Realm or take a detached copy of it. The
 * class set is built once in a static block and then shared read-only. copyOrUpdate and
 * createDetachedCopy first work out the model class, then test it against the same four classes in
 * the same order. Any other class gets the base class's missing-proxy exception.
 */
package io.realm;

import com.branevel.domain.model.sync.ChoiceResultEntity;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.model.sync.FieldResultStepEntity;
import com.branevel.domain.model.sync.ViolationEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Routes each model operation of SyncRealmModule to the proxy class for its entity type, in the manner of
 * DataClassesRealmModuleMediator, with only the operations the in-memory Realm uses.
 */
@RealmModule
@SuppressWarnings("all")
class SyncRealmModuleMediator extends RealmProxyMediator {

    /**
     * The entity classes this module serves; the two routing methods below accept exactly these
     * four and no others.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(ContactEntity.class);
        modelClasses.add(ChoiceResultEntity.class);
        modelClasses.add(FieldResultStepEntity.class);
        modelClasses.add(ViolationEntity.class);
        // Wrapping the filled local set means getModelClasses hands out one shared set that throws
        // UnsupportedOperationException on any add or remove.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands the object, the update flag and the identity cache to the matching proxy's
     * copyOrUpdate and casts the result back to E. An unmanaged ContactEntity and a
     * ContactEntityRealmProxy both reach ContactEntityRealmProxy.copyOrUpdate.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Proxies extend the model class, so route on the superclass for them
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(ContactEntity.class)) {
            return clazz.cast(ContactEntityRealmProxy.copyOrUpdate(realm, (ContactEntity) obj, update, cache));
        } else if (clazz.equals(ChoiceResultEntity.class)) {
            return clazz.cast(ChoiceResultEntityRealmProxy.copyOrUpdate(realm, (ChoiceResultEntity) obj, update, cache));
        } else if (clazz.equals(FieldResultStepEntity.class)) {
            return clazz.cast(FieldResultStepEntityRealmProxy.copyOrUpdate(realm, (FieldResultStepEntity) obj, update, cache));
        } else if (clazz.equals(ViolationEntity.class)) {
            return clazz.cast(ViolationEntityRealmProxy.copyOrUpdate(realm, (ViolationEntity) obj, update, cache));
        } else {
            // A class outside the four ends here as an exception, never as a null result. That
            // includes a subclass of an entity that is not its proxy, since its own class matches
            // none of them.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Routing uses the superclass alone, which for a proxy instance is its entity class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(ContactEntity.class)) {
            // Each copy starts at depth 0 and passes maxDepth and the cache on to the proxy
            // unchanged.
            return clazz.cast(ContactEntityRealmProxy.createDetachedCopy((ContactEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChoiceResultEntity.class)) {
            return clazz.cast(ChoiceResultEntityRealmProxy.createDetachedCopy((ChoiceResultEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FieldResultStepEntity.class)) {
            return clazz.cast(FieldResultStepEntityRealmProxy.createDetachedCopy((FieldResultStepEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ViolationEntity.class)) {
            return clazz.cast(ViolationEntityRealmProxy.createDetachedCopy((ViolationEntity) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

}
