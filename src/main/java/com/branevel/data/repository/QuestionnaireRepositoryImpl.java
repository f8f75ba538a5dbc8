/*
 * Backs the questionnaire steps of a project. Rows come from FolService.finishSteps, are cached in
 * Realm as QuestionnaireEntity, and are mapped to QuestionnaireModel. The package-private
 * overrides are AbstractRepository's cache and network hooks; getAll and the order-0 call of
 * getByOrder read through that class's getData. remove deletes a project's rows together with the
 * files their file fields name. All Realm work goes through RealmProvider.get(), so begin and
 * commit on separate calls need the same Realm back each time.
 */
package com.branevel.data.repository;

import android.text.TextUtils;

import com.branevel.data.entity.mapper.QuestionnaireEntityToModelMapper;
import com.branevel.data.entity.questionnaire.QuestionnaireEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.QuestionnaireModel;
import com.branevel.domain.repository.QuestionnaireRepository;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuestionnaireRepositoryImpl extends AbstractRepository<List<QuestionnaireEntity>> implements QuestionnaireRepository {

    @Inject
    public QuestionnaireRepositoryImpl(FolService service,
                                       RealmProvider realmProvider,
                                       QuestionnaireEntityToModelMapper mapper) {
        mFosService = service;
        mRealmProvider = realmProvider;
        mMapper = mapper;
    }

    private FolService mFosService;

    private RealmProvider mRealmProvider;

    private QuestionnaireEntityToModelMapper mMapper;

    /**
     * Replaces the whole QuestionnaireEntity table in one transaction. All rows are deleted
     * regardless of project, then the given entities are inserted or updated by primary key.
     */
    @Override
    void saveToCache(List<QuestionnaireEntity> entities, int projectId) {
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().where(QuestionnaireEntity.class).findAll().deleteAllFromRealm();
        mRealmProvider.get().copyToRealmOrUpdate(entities);
        mRealmProvider.get().commitTransaction();
    }

    /**
     * True if any cached row has this project id, false for an empty table or for rows of other
     * projects only.
     */
    @Override
    boolean isCached(int projectId) {
        return mRealmProvider.get().where(QuestionnaireEntity.class).equalTo(PROJECT_ID_FIELD, projectId).count() != 0;
    }

    /**
     * Runs the query when subscribed and emits detached copies. An empty list is emitted when
     * nothing matches.
     */
    @Override
    Observable<List<QuestionnaireEntity>> getFromCache(int projectId) {
        return Observable.fromCallable(
                () -> mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(QuestionnaireEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
        );
    }

    @Override
    Observable<List<QuestionnaireEntity>> getFromNetwork(int projectId) {
        return mFosService.finishSteps(projectId);
    }

    /**
     * Maps each entity and collects the models into one list in source order. An error in any
     * mapping fails the whole list.
     */
    @Override
    public Observable<List<QuestionnaireModel>> getAll(int projectId) {
        return getData(projectId)
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .toList()
                .toObservable();
    }

    /**
     * The copy must be taken before deleteAllFromRealm because deleted Realm objects can no longer
     * be read. Everything after the commit reads only the detached copy.
     */
    @Override
    public Observable<Boolean> remove(int projectId) {
        // The project's rows are copied, then deleted in one transaction. Each copied file field
        // whose result names an existing file then has that file deleted, and File.delete's result
        // is emitted per file.
        // With no such field, the stream completes without items.
        return Observable.fromCallable(() ->
                mRealmProvider.get().where(QuestionnaireEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
                .doOnNext(questionnaireEntities ->
                        mRealmProvider.get().beginTransaction())
                .map(questionnaireEntities -> { List<QuestionnaireEntity> copy = mRealmProvider.get().copyFromRealm(questionnaireEntities); questionnaireEntities.deleteAllFromRealm(); return copy; })
                .doOnNext(questionnaireEntities ->
                        mRealmProvider.get().commitTransaction())
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .map(QuestionnaireModel::getListFieldModels)
                .flatMap(Observable::fromIterable)
                .filter(fieldModel -> fieldModel.getTypeField().isFile())
                .filter(fieldModel -> !TextUtils.isEmpty(fieldModel.getResult()))
                .map(FieldModel::getResult)
                .map(File::new)
                .filter(File::exists)
                .map(File::delete);
    }

    /**
     * Emits the first entity whose order equals the argument, as a model, or completes empty when
     * none has that order.
     */
    @Override
    public Observable<QuestionnaireModel> getByOrder(int order, int projectId) {
        // the first step loads the data, later steps read from the cache
        return (order == 0 ? getData(projectId) : getFromCache(projectId))
                .flatMap(Observable::fromIterable)
                .filter(entity -> entity.getOrder() == order)
                .map(mMapper)
                .map(model -> {
                    // Marks the step last when the project has no cached row with order + 1. For
                    // orders 0 to 3, asking for 3 finds no order 4, so last is true, while asking
                    // for 1 finds order 2, so last is false.
                    model.setLast(mRealmProvider.get().where(QuestionnaireEntity.class).equalTo(PROJECT_ID_FIELD, projectId).equalTo("order", order + 1).count() == 0);
                    return model;
                })
                .firstElement()
                .toObservable();
    }

}
