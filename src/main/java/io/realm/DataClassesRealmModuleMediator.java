/*
 * Maps each of eighteen model classes to its generated proxy class and forwards Realm's per-class
 * operations to that proxy: schema and column info, field and table names, proxy construction,
 * copying, inserting, insert-or-update, JSON import and detached copies. Every method chooses its
 * target by comparing a Class object against the same eighteen classes, in the same order, and
 * then calls the matching proxy's static method. Anything unmatched falls through to
 * getMissingProxyClassException. Methods given a Class argument call checkClass before
 * dispatching, while methods given an object derive the class from that object, taking the
 * superclass when the object is a proxy. The only state kept here is the immutable MODEL_CLASSES
 * set built at class load, plus the shared object context that newInstance fills and clears around
 * each proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import com.branevel.data.entity.initsteps.FieldEntity;
import com.branevel.data.entity.initsteps.PreparationEntity;
import com.branevel.data.entity.initsteps.SubFieldEntity;
import com.branevel.data.entity.news.NewsEntity;
import com.branevel.data.entity.questionnaire.QuestionnaireEntity;
import com.branevel.data.entity.schedule.OutletEntity;
import com.branevel.data.entity.schedule.ScheduleEntity;
import com.branevel.data.entity.staff.CityEntity;
import com.branevel.data.entity.staff.PromoterEntity;
import com.branevel.data.entity.staff.SupervisorEntity;
import com.branevel.data.entity.steps.AttachmentEntity;
import com.branevel.data.entity.steps.ChoiceEntity;
import com.branevel.data.entity.steps.StepEntity;
import com.branevel.data.entity.sync.FieldResultFinishStepEntity;
import com.branevel.data.entity.sync.FieldResultInitStepEntity;
import com.branevel.data.entity.userbreak.BreakEntity;
import com.branevel.data.entity.work.WorkStatusEntity;
import com.branevel.data.utils.RealmInteger;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The RealmModule annotation marks this as a Realm module. The class has no access modifier, so
 * outside code can reach it directly only from within the io.realm package.
 */
@RealmModule
@SuppressWarnings("all")
class DataClassesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the eighteen model classes this mediator serves. getModelClasses hands out this
     * one instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The set is filled as a mutable HashSet and only then wrapped, so the published field
        // never exposes a writable set. HashSet iteration order does not follow the order of the
        // add calls below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // A model class added here also needs an entry in getExpectedObjectSchemaInfoMap and a
        // branch in every dispatch chain below. Without those, the chains reject it through
        // getMissingProxyClassException.
        modelClasses.add(PreparationEntity.class);
        modelClasses.add(RealmInteger.class);
        modelClasses.add(SupervisorEntity.class);
        modelClasses.add(BreakEntity.class);
        modelClasses.add(SubFieldEntity.class);
        modelClasses.add(PromoterEntity.class);
        modelClasses.add(CityEntity.class);
        modelClasses.add(FieldResultInitStepEntity.class);
        modelClasses.add(FieldEntity.class);
        modelClasses.add(ChoiceEntity.class);
        modelClasses.add(ScheduleEntity.class);
        modelClasses.add(WorkStatusEntity.class);
        modelClasses.add(StepEntity.class);
        modelClasses.add(QuestionnaireEntity.class);
        modelClasses.add(OutletEntity.class);
        modelClasses.add(FieldResultFinishStepEntity.class);
        modelClasses.add(AttachmentEntity.class);
        modelClasses.add(NewsEntity.class);
        // With the unmodifiable wrapper, an add or remove on the returned set throws
        // UnsupportedOperationException instead of changing which classes the mediator reports.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, from each model class to the object schema its proxy
     * expects. Its keys match MODEL_CLASSES one for one, and callers get their own map rather than
     * shared state.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map uses the default capacity of 16 and load factor 0.75, so its threshold is 12. It
        // resizes once, at the thirteenth put, to 32 buckets, which is enough for all eighteen
        // entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Each value comes from the proxy's static getExpectedObjectSchemaInfo, so the proxy, not
        // this class, defines the columns a model is expected to have.
        infoMap.put(PreparationEntity.class, PreparationEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInteger.class, RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SupervisorEntity.class, SupervisorEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BreakEntity.class, BreakEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubFieldEntity.class, SubFieldEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromoterEntity.class, PromoterEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityEntity.class, CityEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FieldResultInitStepEntity.class, FieldResultInitStepEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FieldEntity.class, FieldEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChoiceEntity.class, ChoiceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ScheduleEntity.class, ScheduleEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WorkStatusEntity.class, WorkStatusEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StepEntity.class, StepEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuestionnaireEntity.class, QuestionnaireEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OutletEntity.class, OutletEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FieldResultFinishStepEntity.class, FieldResultFinishStepEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AttachmentEntity.class, AttachmentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsEntity.class, NewsEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Unlike MODEL_CLASSES, the returned map is not wrapped, so callers may modify it.
        return infoMap;
    }

    /**
     * Resolves the caller-supplied class to its proxy and lets that proxy build the column info
     * from schemaInfo. No column layout is decided in this class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited class check runs before any comparison, so a failure it reports comes
        // ahead of the missing-proxy exception.
        checkClass(clazz);

        // Chain order only changes how many equals calls run before a hit. NewsEntity, listed
        // last, costs eighteen comparisons. Each class appears exactly once, so the order never
        // changes which branch wins.
        if (clazz.equals(PreparationEntity.class)) {
            return PreparationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInteger.class)) {
            return RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SupervisorEntity.class)) {
            return SupervisorEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BreakEntity.class)) {
            return BreakEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubFieldEntity.class)) {
            return SubFieldEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromoterEntity.class)) {
            return PromoterEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityEntity.class)) {
            return CityEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            return FieldResultInitStepEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FieldEntity.class)) {
            return FieldEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChoiceEntity.class)) {
            return ChoiceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScheduleEntity.class)) {
            return ScheduleEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WorkStatusEntity.class)) {
            return WorkStatusEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            return QuestionnaireEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OutletEntity.class)) {
            return OutletEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            return FieldResultFinishStepEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachmentEntity.class)) {
            return AttachmentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsEntity.class)) {
            return NewsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the eighteen. The exception is thrown, not returned,
            // so this method never yields null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list kept by the proxy of the given class. The proxy's own code
     * decides whether that list can be modified.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Each branch hands back the proxy's list as the proxy returns it; no copy is made here.
        if (clazz.equals(PreparationEntity.class)) {
            return PreparationEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmInteger.class)) {
            return RealmIntegerRealmProxy.getFieldNames();
        } else if (clazz.equals(SupervisorEntity.class)) {
            return SupervisorEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(BreakEntity.class)) {
            return BreakEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(SubFieldEntity.class)) {
            return SubFieldEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(PromoterEntity.class)) {
            return PromoterEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(CityEntity.class)) {
            return CityEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            return FieldResultInitStepEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(FieldEntity.class)) {
            return FieldEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ChoiceEntity.class)) {
            return ChoiceEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ScheduleEntity.class)) {
            return ScheduleEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(WorkStatusEntity.class)) {
            return WorkStatusEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            return QuestionnaireEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(OutletEntity.class)) {
            return OutletEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            return FieldResultFinishStepEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(AttachmentEntity.class)) {
            return AttachmentEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(NewsEntity.class)) {
            return NewsEntityRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Looks up the table name through the proxy's static getTableName, so the table a model is
     * stored under is set in its proxy and not here.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // As in the other class-argument methods, the check runs before the chain, so the chain
        // only sees classes that got past it.
        checkClass(clazz);

        if (clazz.equals(PreparationEntity.class)) {
            return PreparationEntityRealmProxy.getTableName();
        } else if (clazz.equals(RealmInteger.class)) {
            return RealmIntegerRealmProxy.getTableName();
        } else if (clazz.equals(SupervisorEntity.class)) {
            return SupervisorEntityRealmProxy.getTableName();
        } else if (clazz.equals(BreakEntity.class)) {
            return BreakEntityRealmProxy.getTableName();
        } else if (clazz.equals(SubFieldEntity.class)) {
            return SubFieldEntityRealmProxy.getTableName();
        } else if (clazz.equals(PromoterEntity.class)) {
            return PromoterEntityRealmProxy.getTableName();
        } else if (clazz.equals(CityEntity.class)) {
            return CityEntityRealmProxy.getTableName();
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            return FieldResultInitStepEntityRealmProxy.getTableName();
        } else if (clazz.equals(FieldEntity.class)) {
            return FieldEntityRealmProxy.getTableName();
        } else if (clazz.equals(ChoiceEntity.class)) {
            return ChoiceEntityRealmProxy.getTableName();
        } else if (clazz.equals(ScheduleEntity.class)) {
            return ScheduleEntityRealmProxy.getTableName();
        } else if (clazz.equals(WorkStatusEntity.class)) {
            return WorkStatusEntityRealmProxy.getTableName();
        } else if (clazz.equals(StepEntity.class)) {
            return StepEntityRealmProxy.getTableName();
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            return QuestionnaireEntityRealmProxy.getTableName();
        } else if (clazz.equals(OutletEntity.class)) {
            return OutletEntityRealmProxy.getTableName();
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            return FieldResultFinishStepEntityRealmProxy.getTableName();
        } else if (clazz.equals(AttachmentEntity.class)) {
            return AttachmentEntityRealmProxy.getTableName();
        } else if (clazz.equals(NewsEntity.class)) {
            return NewsEntityRealmProxy.getTableName();
        } else {
            // Same fallback as the other chains: a class without a branch gets an exception, never
            // a null table name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy object of clazz bound to row in baseRealm. Every proxy is built with
     * a no-argument constructor, so the realm, row, column info, default-value flag and excluded
     * field names reach it only by being loaded into the shared object context just before
     * construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is fetched once, before the try, so the finally block clears the same
        // context object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set must run before any constructor below. baseRealm is typed Object and cast to
            // BaseRealm here, so a wrong argument type fails with ClassCastException inside the
            // try, and the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is filled, so if it throws, the finally
            // block still empties the context.
            checkClass(clazz);

            if (clazz.equals(PreparationEntity.class)) {
                // clazz.cast succeeds because the proxy is a subclass of the model class. For
                // PreparationEntity, the new PreparationEntityRealmProxy is returned typed as
                // PreparationEntity.
                return clazz.cast(new PreparationEntityRealmProxy());
            } else if (clazz.equals(RealmInteger.class)) {
                return clazz.cast(new RealmIntegerRealmProxy());
            } else if (clazz.equals(SupervisorEntity.class)) {
                return clazz.cast(new SupervisorEntityRealmProxy());
            } else if (clazz.equals(BreakEntity.class)) {
                return clazz.cast(new BreakEntityRealmProxy());
            } else if (clazz.equals(SubFieldEntity.class)) {
                return clazz.cast(new SubFieldEntityRealmProxy());
            } else if (clazz.equals(PromoterEntity.class)) {
                return clazz.cast(new PromoterEntityRealmProxy());
            } else if (clazz.equals(CityEntity.class)) {
                return clazz.cast(new CityEntityRealmProxy());
            } else if (clazz.equals(FieldResultInitStepEntity.class)) {
                return clazz.cast(new FieldResultInitStepEntityRealmProxy());
            } else if (clazz.equals(FieldEntity.class)) {
                return clazz.cast(new FieldEntityRealmProxy());
            } else if (clazz.equals(ChoiceEntity.class)) {
                return clazz.cast(new ChoiceEntityRealmProxy());
            } else if (clazz.equals(ScheduleEntity.class)) {
                return clazz.cast(new ScheduleEntityRealmProxy());
            } else if (clazz.equals(WorkStatusEntity.class)) {
                return clazz.cast(new WorkStatusEntityRealmProxy());
            } else if (clazz.equals(StepEntity.class)) {
                return clazz.cast(new StepEntityRealmProxy());
            } else if (clazz.equals(QuestionnaireEntity.class)) {
                return clazz.cast(new QuestionnaireEntityRealmProxy());
            } else if (clazz.equals(OutletEntity.class)) {
                return clazz.cast(new OutletEntityRealmProxy());
            } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
                return clazz.cast(new FieldResultFinishStepEntityRealmProxy());
            } else if (clazz.equals(AttachmentEntity.class)) {
                return clazz.cast(new AttachmentEntityRealmProxy());
            } else if (clazz.equals(NewsEntity.class)) {
                return clazz.cast(new NewsEntityRealmProxy());
            } else {
                // A class that passed checkClass but has no branch here still ends in this throw,
                // and the context is cleared before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or thrown, keeps the values set for this one
            // construction from staying in the context after the call.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so successive calls give the
     * identical object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through its proxy's copyOrUpdate, passing update and cache unchanged,
     * and returns the proxy's result cast to the model class. No checkClass call is made here: the
     * object's own class decides the branch.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Proxies extend the model class, so route on the superclass for them
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For example, a plain new CityEntity resolves to CityEntity directly. A
        // CityEntityRealmProxy read from a realm is a RealmObjectProxy, so getSuperclass yields
        // CityEntity, and both reach the same branch. A non-proxy subclass of CityEntity keeps its
        // own class and ends in the exception.
        if (clazz.equals(PreparationEntity.class)) {
            // The (PreparationEntity) cast cannot fail here, because obj is either a
            // PreparationEntity or a proxy whose superclass is PreparationEntity.
            return clazz.cast(PreparationEntityRealmProxy.copyOrUpdate(realm, (PreparationEntity) obj, update, cache));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(RealmIntegerRealmProxy.copyOrUpdate(realm, (RealmInteger) obj, update, cache));
        } else if (clazz.equals(SupervisorEntity.class)) {
            return clazz.cast(SupervisorEntityRealmProxy.copyOrUpdate(realm, (SupervisorEntity) obj, update, cache));
        } else if (clazz.equals(BreakEntity.class)) {
            return clazz.cast(BreakEntityRealmProxy.copyOrUpdate(realm, (BreakEntity) obj, update, cache));
        } else if (clazz.equals(SubFieldEntity.class)) {
            return clazz.cast(SubFieldEntityRealmProxy.copyOrUpdate(realm, (SubFieldEntity) obj, update, cache));
        } else if (clazz.equals(PromoterEntity.class)) {
            return clazz.cast(PromoterEntityRealmProxy.copyOrUpdate(realm, (PromoterEntity) obj, update, cache));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(CityEntityRealmProxy.copyOrUpdate(realm, (CityEntity) obj, update, cache));
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            return clazz.cast(FieldResultInitStepEntityRealmProxy.copyOrUpdate(realm, (FieldResultInitStepEntity) obj, update, cache));
        } else if (clazz.equals(FieldEntity.class)) {
            return clazz.cast(FieldEntityRealmProxy.copyOrUpdate(realm, (FieldEntity) obj, update, cache));
        } else if (clazz.equals(ChoiceEntity.class)) {
            return clazz.cast(ChoiceEntityRealmProxy.copyOrUpdate(realm, (ChoiceEntity) obj, update, cache));
        } else if (clazz.equals(ScheduleEntity.class)) {
            return clazz.cast(ScheduleEntityRealmProxy.copyOrUpdate(realm, (ScheduleEntity) obj, update, cache));
        } else if (clazz.equals(WorkStatusEntity.class)) {
            return clazz.cast(WorkStatusEntityRealmProxy.copyOrUpdate(realm, (WorkStatusEntity) obj, update, cache));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.copyOrUpdate(realm, (StepEntity) obj, update, cache));
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            return clazz.cast(QuestionnaireEntityRealmProxy.copyOrUpdate(realm, (QuestionnaireEntity) obj, update, cache));
        } else if (clazz.equals(OutletEntity.class)) {
            return clazz.cast(OutletEntityRealmProxy.copyOrUpdate(realm, (OutletEntity) obj, update, cache));
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            return clazz.cast(FieldResultFinishStepEntityRealmProxy.copyOrUpdate(realm, (FieldResultFinishStepEntity) obj, update, cache));
        } else if (clazz.equals(AttachmentEntity.class)) {
            return clazz.cast(AttachmentEntityRealmProxy.copyOrUpdate(realm, (AttachmentEntity) obj, update, cache));
        } else if (clazz.equals(NewsEntity.class)) {
            return clazz.cast(NewsEntityRealmProxy.copyOrUpdate(realm, (NewsEntity) obj, update, cache));
        } else {
            // The exception receives the resolved class, which for a proxy is already its model
            // superclass rather than the proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's insert, using the caller's cache map from models to
     * Long values. Nothing is returned, so this path gives the caller no managed object.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same proxy-to-superclass resolution as copyOrUpdate. A null object is not an instance of
        // RealmObjectProxy, so it reaches getClass and fails with NullPointerException.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(PreparationEntity.class)) {
            // The cache is the caller's map, not a new one. A caller that passes the same map
            // across several calls lets every proxy insert work with that one map.
            PreparationEntityRealmProxy.insert(realm, (PreparationEntity) object, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
        } else if (clazz.equals(SupervisorEntity.class)) {
            SupervisorEntityRealmProxy.insert(realm, (SupervisorEntity) object, cache);
        } else if (clazz.equals(BreakEntity.class)) {
            BreakEntityRealmProxy.insert(realm, (BreakEntity) object, cache);
        } else if (clazz.equals(SubFieldEntity.class)) {
            SubFieldEntityRealmProxy.insert(realm, (SubFieldEntity) object, cache);
        } else if (clazz.equals(PromoterEntity.class)) {
            PromoterEntityRealmProxy.insert(realm, (PromoterEntity) object, cache);
        } else if (clazz.equals(CityEntity.class)) {
            CityEntityRealmProxy.insert(realm, (CityEntity) object, cache);
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            FieldResultInitStepEntityRealmProxy.insert(realm, (FieldResultInitStepEntity) object, cache);
        } else if (clazz.equals(FieldEntity.class)) {
            FieldEntityRealmProxy.insert(realm, (FieldEntity) object, cache);
        } else if (clazz.equals(ChoiceEntity.class)) {
            ChoiceEntityRealmProxy.insert(realm, (ChoiceEntity) object, cache);
        } else if (clazz.equals(ScheduleEntity.class)) {
            ScheduleEntityRealmProxy.insert(realm, (ScheduleEntity) object, cache);
        } else if (clazz.equals(WorkStatusEntity.class)) {
            WorkStatusEntityRealmProxy.insert(realm, (WorkStatusEntity) object, cache);
        } else if (clazz.equals(StepEntity.class)) {
            StepEntityRealmProxy.insert(realm, (StepEntity) object, cache);
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            QuestionnaireEntityRealmProxy.insert(realm, (QuestionnaireEntity) object, cache);
        } else if (clazz.equals(OutletEntity.class)) {
            OutletEntityRealmProxy.insert(realm, (OutletEntity) object, cache);
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            FieldResultFinishStepEntityRealmProxy.insert(realm, (FieldResultFinishStepEntity) object, cache);
        } else if (clazz.equals(AttachmentEntity.class)) {
            AttachmentEntityRealmProxy.insert(realm, (AttachmentEntity) object, cache);
        } else if (clazz.equals(NewsEntity.class)) {
            NewsEntityRealmProxy.insert(realm, (NewsEntity) object, cache);
        } else {
            // The exception comes before any proxy call, so nothing is written for an unknown
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection in two steps. The first element goes through the single-object
     * insert, then the same proxy receives the iterator, already past that element, to insert the
     * rest. The branch is chosen once, from the first element, and every later element is handed
     * to that same proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The first next() has already consumed element one, so
        // the bulk call starts at element two.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map, presized to the collection size, is passed to both the single call and
        // the bulk call, so both write into the same map. For an empty collection it is created
        // and then dropped.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, nothing is written and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For example, with a list of three StepEntity objects, the first goes to
            // StepEntityRealmProxy.insert as an object, and the other two follow in one
            // StepEntityRealmProxy.insert call that takes the iterator.
            if (clazz.equals(PreparationEntity.class)) {
                PreparationEntityRealmProxy.insert(realm, (PreparationEntity) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                RealmIntegerRealmProxy.insert(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(SupervisorEntity.class)) {
                SupervisorEntityRealmProxy.insert(realm, (SupervisorEntity) object, cache);
            } else if (clazz.equals(BreakEntity.class)) {
                BreakEntityRealmProxy.insert(realm, (BreakEntity) object, cache);
            } else if (clazz.equals(SubFieldEntity.class)) {
                SubFieldEntityRealmProxy.insert(realm, (SubFieldEntity) object, cache);
            } else if (clazz.equals(PromoterEntity.class)) {
                PromoterEntityRealmProxy.insert(realm, (PromoterEntity) object, cache);
            } else if (clazz.equals(CityEntity.class)) {
                CityEntityRealmProxy.insert(realm, (CityEntity) object, cache);
            } else if (clazz.equals(FieldResultInitStepEntity.class)) {
                FieldResultInitStepEntityRealmProxy.insert(realm, (FieldResultInitStepEntity) object, cache);
            } else if (clazz.equals(FieldEntity.class)) {
                FieldEntityRealmProxy.insert(realm, (FieldEntity) object, cache);
            } else if (clazz.equals(ChoiceEntity.class)) {
                ChoiceEntityRealmProxy.insert(realm, (ChoiceEntity) object, cache);
            } else if (clazz.equals(ScheduleEntity.class)) {
                ScheduleEntityRealmProxy.insert(realm, (ScheduleEntity) object, cache);
            } else if (clazz.equals(WorkStatusEntity.class)) {
                WorkStatusEntityRealmProxy.insert(realm, (WorkStatusEntity) object, cache);
            } else if (clazz.equals(StepEntity.class)) {
                StepEntityRealmProxy.insert(realm, (StepEntity) object, cache);
            } else if (clazz.equals(QuestionnaireEntity.class)) {
                QuestionnaireEntityRealmProxy.insert(realm, (QuestionnaireEntity) object, cache);
            } else if (clazz.equals(OutletEntity.class)) {
                OutletEntityRealmProxy.insert(realm, (OutletEntity) object, cache);
            } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
                FieldResultFinishStepEntityRealmProxy.insert(realm, (FieldResultFinishStepEntity) object, cache);
            } else if (clazz.equals(AttachmentEntity.class)) {
                AttachmentEntityRealmProxy.insert(realm, (AttachmentEntity) object, cache);
            } else if (clazz.equals(NewsEntity.class)) {
                NewsEntityRealmProxy.insert(realm, (NewsEntity) object, cache);
            } else {
                // If the first element's class is unknown, nothing is inserted at all and later
                // elements are never looked at.
                throw getMissingProxyClassException(clazz);
            }
            // With a single element, hasNext is false here, so only the object call runs and the
            // iterator overload is never invoked.
            if (iterator.hasNext()) {
                if (clazz.equals(PreparationEntity.class)) {
                    // The iterator overload receives the same cache map that the first element's
                    // insert has just used.
                    PreparationEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupervisorEntity.class)) {
                    SupervisorEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BreakEntity.class)) {
                    BreakEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubFieldEntity.class)) {
                    SubFieldEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromoterEntity.class)) {
                    PromoterEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CityEntity.class)) {
                    CityEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FieldResultInitStepEntity.class)) {
                    FieldResultInitStepEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FieldEntity.class)) {
                    FieldEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChoiceEntity.class)) {
                    ChoiceEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleEntity.class)) {
                    ScheduleEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WorkStatusEntity.class)) {
                    WorkStatusEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StepEntity.class)) {
                    StepEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuestionnaireEntity.class)) {
                    QuestionnaireEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OutletEntity.class)) {
                    OutletEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
                    FieldResultFinishStepEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AttachmentEntity.class)) {
                    AttachmentEntityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsEntity.class)) {
                    NewsEntityRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Both chains test the same eighteen classes, so a class that got past the
                    // first chain always matches here. This throw is reached only if the two
                    // chains stop listing the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single insert, but it calls each proxy's insertOrUpdate, so the proxy
     * decides between adding a row and updating one.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy resolves to its model superclass here as well, so managed and unmanaged objects
        // of one model share a branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(PreparationEntity.class)) {
            // The caller's cache map goes to the proxy unchanged, as in the single insert.
            PreparationEntityRealmProxy.insertOrUpdate(realm, (PreparationEntity) obj, cache);
        } else if (clazz.equals(RealmInteger.class)) {
            RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) obj, cache);
        } else if (clazz.equals(SupervisorEntity.class)) {
            SupervisorEntityRealmProxy.insertOrUpdate(realm, (SupervisorEntity) obj, cache);
        } else if (clazz.equals(BreakEntity.class)) {
            BreakEntityRealmProxy.insertOrUpdate(realm, (BreakEntity) obj, cache);
        } else if (clazz.equals(SubFieldEntity.class)) {
            SubFieldEntityRealmProxy.insertOrUpdate(realm, (SubFieldEntity) obj, cache);
        } else if (clazz.equals(PromoterEntity.class)) {
            PromoterEntityRealmProxy.insertOrUpdate(realm, (PromoterEntity) obj, cache);
        } else if (clazz.equals(CityEntity.class)) {
            CityEntityRealmProxy.insertOrUpdate(realm, (CityEntity) obj, cache);
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            FieldResultInitStepEntityRealmProxy.insertOrUpdate(realm, (FieldResultInitStepEntity) obj, cache);
        } else if (clazz.equals(FieldEntity.class)) {
            FieldEntityRealmProxy.insertOrUpdate(realm, (FieldEntity) obj, cache);
        } else if (clazz.equals(ChoiceEntity.class)) {
            ChoiceEntityRealmProxy.insertOrUpdate(realm, (ChoiceEntity) obj, cache);
        } else if (clazz.equals(ScheduleEntity.class)) {
            ScheduleEntityRealmProxy.insertOrUpdate(realm, (ScheduleEntity) obj, cache);
        } else if (clazz.equals(WorkStatusEntity.class)) {
            WorkStatusEntityRealmProxy.insertOrUpdate(realm, (WorkStatusEntity) obj, cache);
        } else if (clazz.equals(StepEntity.class)) {
            StepEntityRealmProxy.insertOrUpdate(realm, (StepEntity) obj, cache);
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            QuestionnaireEntityRealmProxy.insertOrUpdate(realm, (QuestionnaireEntity) obj, cache);
        } else if (clazz.equals(OutletEntity.class)) {
            OutletEntityRealmProxy.insertOrUpdate(realm, (OutletEntity) obj, cache);
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            FieldResultFinishStepEntityRealmProxy.insertOrUpdate(realm, (FieldResultFinishStepEntity) obj, cache);
        } else if (clazz.equals(AttachmentEntity.class)) {
            AttachmentEntityRealmProxy.insertOrUpdate(realm, (AttachmentEntity) obj, cache);
        } else if (clazz.equals(NewsEntity.class)) {
            NewsEntityRealmProxy.insertOrUpdate(realm, (NewsEntity) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. The first element picks the proxy and goes through the
     * single-object insertOrUpdate, then the remaining elements go to that proxy through the
     * shared iterator and cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty input returns without resolving a class or calling any proxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Routing is fixed by the first element; for example, a list starting with an
            // OutletEntity sends all its elements to OutletEntityRealmProxy.
            if (clazz.equals(PreparationEntity.class)) {
                PreparationEntityRealmProxy.insertOrUpdate(realm, (PreparationEntity) object, cache);
            } else if (clazz.equals(RealmInteger.class)) {
                RealmIntegerRealmProxy.insertOrUpdate(realm, (RealmInteger) object, cache);
            } else if (clazz.equals(SupervisorEntity.class)) {
                SupervisorEntityRealmProxy.insertOrUpdate(realm, (SupervisorEntity) object, cache);
            } else if (clazz.equals(BreakEntity.class)) {
                BreakEntityRealmProxy.insertOrUpdate(realm, (BreakEntity) object, cache);
            } else if (clazz.equals(SubFieldEntity.class)) {
                SubFieldEntityRealmProxy.insertOrUpdate(realm, (SubFieldEntity) object, cache);
            } else if (clazz.equals(PromoterEntity.class)) {
                PromoterEntityRealmProxy.insertOrUpdate(realm, (PromoterEntity) object, cache);
            } else if (clazz.equals(CityEntity.class)) {
                CityEntityRealmProxy.insertOrUpdate(realm, (CityEntity) object, cache);
            } else if (clazz.equals(FieldResultInitStepEntity.class)) {
                FieldResultInitStepEntityRealmProxy.insertOrUpdate(realm, (FieldResultInitStepEntity) object, cache);
            } else if (clazz.equals(FieldEntity.class)) {
                FieldEntityRealmProxy.insertOrUpdate(realm, (FieldEntity) object, cache);
            } else if (clazz.equals(ChoiceEntity.class)) {
                ChoiceEntityRealmProxy.insertOrUpdate(realm, (ChoiceEntity) object, cache);
            } else if (clazz.equals(ScheduleEntity.class)) {
                ScheduleEntityRealmProxy.insertOrUpdate(realm, (ScheduleEntity) object, cache);
            } else if (clazz.equals(WorkStatusEntity.class)) {
                WorkStatusEntityRealmProxy.insertOrUpdate(realm, (WorkStatusEntity) object, cache);
            } else if (clazz.equals(StepEntity.class)) {
                StepEntityRealmProxy.insertOrUpdate(realm, (StepEntity) object, cache);
            } else if (clazz.equals(QuestionnaireEntity.class)) {
                QuestionnaireEntityRealmProxy.insertOrUpdate(realm, (QuestionnaireEntity) object, cache);
            } else if (clazz.equals(OutletEntity.class)) {
                OutletEntityRealmProxy.insertOrUpdate(realm, (OutletEntity) object, cache);
            } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
                FieldResultFinishStepEntityRealmProxy.insertOrUpdate(realm, (FieldResultFinishStepEntity) object, cache);
            } else if (clazz.equals(AttachmentEntity.class)) {
                AttachmentEntityRealmProxy.insertOrUpdate(realm, (AttachmentEntity) object, cache);
            } else if (clazz.equals(NewsEntity.class)) {
                NewsEntityRealmProxy.insertOrUpdate(realm, (NewsEntity) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the first call.
            if (iterator.hasNext()) {
                if (clazz.equals(PreparationEntity.class)) {
                    // The iterator overload continues from element two and uses the same cache map
                    // as the call above.
                    PreparationEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInteger.class)) {
                    RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SupervisorEntity.class)) {
                    SupervisorEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BreakEntity.class)) {
                    BreakEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubFieldEntity.class)) {
                    SubFieldEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromoterEntity.class)) {
                    PromoterEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CityEntity.class)) {
                    CityEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FieldResultInitStepEntity.class)) {
                    FieldResultInitStepEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FieldEntity.class)) {
                    FieldEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChoiceEntity.class)) {
                    ChoiceEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ScheduleEntity.class)) {
                    ScheduleEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WorkStatusEntity.class)) {
                    WorkStatusEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StepEntity.class)) {
                    StepEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuestionnaireEntity.class)) {
                    QuestionnaireEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OutletEntity.class)) {
                    OutletEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
                    FieldResultFinishStepEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AttachmentEntity.class)) {
                    AttachmentEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewsEntity.class)) {
                    NewsEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // As with insert, this chain must list exactly the classes of the chain above
                    // it.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of clazz from an already parsed JSONObject through the proxy,
     * passing update along. A JSONException raised by the proxy propagates to the caller
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before the JSON is handed to any proxy, so a rejected class never
        // reaches the parsing code.
        checkClass(clazz);

        if (clazz.equals(PreparationEntity.class)) {
            // E is erased at run time, so clazz.cast is the check that the proxy's result really
            // is an instance of clazz before it is returned as E.
            return clazz.cast(PreparationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SupervisorEntity.class)) {
            return clazz.cast(SupervisorEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BreakEntity.class)) {
            return clazz.cast(BreakEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubFieldEntity.class)) {
            return clazz.cast(SubFieldEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromoterEntity.class)) {
            return clazz.cast(PromoterEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(CityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            return clazz.cast(FieldResultInitStepEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FieldEntity.class)) {
            return clazz.cast(FieldEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChoiceEntity.class)) {
            return clazz.cast(ChoiceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ScheduleEntity.class)) {
            return clazz.cast(ScheduleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WorkStatusEntity.class)) {
            return clazz.cast(WorkStatusEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            return clazz.cast(QuestionnaireEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OutletEntity.class)) {
            return clazz.cast(OutletEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            return clazz.cast(FieldResultFinishStepEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AttachmentEntity.class)) {
            return clazz.cast(AttachmentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsEntity.class)) {
            return clazz.cast(NewsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an Android JsonReader through the proxy's stream parser.
     * Unlike the JSONObject path, it takes no update flag, and an IOException from the reader
     * propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Nothing in this method reads from reader before dispatch, so when the class is rejected
        // the stream is left where the caller had it.
        checkClass(clazz);

        if (clazz.equals(PreparationEntity.class)) {
            return clazz.cast(PreparationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SupervisorEntity.class)) {
            return clazz.cast(SupervisorEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BreakEntity.class)) {
            return clazz.cast(BreakEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubFieldEntity.class)) {
            return clazz.cast(SubFieldEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromoterEntity.class)) {
            return clazz.cast(PromoterEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(CityEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            return clazz.cast(FieldResultInitStepEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FieldEntity.class)) {
            return clazz.cast(FieldEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChoiceEntity.class)) {
            return clazz.cast(ChoiceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ScheduleEntity.class)) {
            return clazz.cast(ScheduleEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WorkStatusEntity.class)) {
            return clazz.cast(WorkStatusEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            return clazz.cast(QuestionnaireEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OutletEntity.class)) {
            return clazz.cast(OutletEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            return clazz.cast(FieldResultFinishStepEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttachmentEntity.class)) {
            return clazz.cast(AttachmentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsEntity.class)) {
            return clazz.cast(NewsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object through its proxy, passing maxDepth and the
     * caller's cache. A fixed 0 is passed ahead of maxDepth for every class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without an instanceof test, so realmObject is expected to be a
        // proxy. A CityEntityRealmProxy resolves to CityEntity, while a plain CityEntity resolves
        // to its own superclass, matches no branch and reaches the exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(PreparationEntity.class)) {
            // The same cache map is passed through for every class; what the proxy stores in it is
            // decided by the proxy.
            return clazz.cast(PreparationEntityRealmProxy.createDetachedCopy((PreparationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInteger.class)) {
            return clazz.cast(RealmIntegerRealmProxy.createDetachedCopy((RealmInteger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SupervisorEntity.class)) {
            return clazz.cast(SupervisorEntityRealmProxy.createDetachedCopy((SupervisorEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BreakEntity.class)) {
            return clazz.cast(BreakEntityRealmProxy.createDetachedCopy((BreakEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubFieldEntity.class)) {
            return clazz.cast(SubFieldEntityRealmProxy.createDetachedCopy((SubFieldEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromoterEntity.class)) {
            return clazz.cast(PromoterEntityRealmProxy.createDetachedCopy((PromoterEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(CityEntityRealmProxy.createDetachedCopy((CityEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FieldResultInitStepEntity.class)) {
            return clazz.cast(FieldResultInitStepEntityRealmProxy.createDetachedCopy((FieldResultInitStepEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FieldEntity.class)) {
            return clazz.cast(FieldEntityRealmProxy.createDetachedCopy((FieldEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChoiceEntity.class)) {
            return clazz.cast(ChoiceEntityRealmProxy.createDetachedCopy((ChoiceEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScheduleEntity.class)) {
            return clazz.cast(ScheduleEntityRealmProxy.createDetachedCopy((ScheduleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WorkStatusEntity.class)) {
            return clazz.cast(WorkStatusEntityRealmProxy.createDetachedCopy((WorkStatusEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StepEntity.class)) {
            return clazz.cast(StepEntityRealmProxy.createDetachedCopy((StepEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionnaireEntity.class)) {
            return clazz.cast(QuestionnaireEntityRealmProxy.createDetachedCopy((QuestionnaireEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OutletEntity.class)) {
            return clazz.cast(OutletEntityRealmProxy.createDetachedCopy((OutletEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FieldResultFinishStepEntity.class)) {
            return clazz.cast(FieldResultFinishStepEntityRealmProxy.createDetachedCopy((FieldResultFinishStepEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttachmentEntity.class)) {
            return clazz.cast(AttachmentEntityRealmProxy.createDetachedCopy((AttachmentEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsEntity.class)) {
            return clazz.cast(NewsEntityRealmProxy.createDetachedCopy((NewsEntity) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is not one of the eighteen models ends here, including an
            // unmanaged model instance.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true, with no per-class check.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
