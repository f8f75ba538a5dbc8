package com.branevel.data.repository;

import android.content.Context;

import com.branevel.data.entity.mapper.StepEntityToModelMapper;
import com.branevel.data.entity.steps.StepEntity;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.steps.StepModel;
import com.branevel.domain.repository.StepsRepository;
import com.branevel.domain.utils.FileUtils;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.realm.RealmResults;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Realm-backed cache of a project's contact steps, using the cache and network hooks of
 * AbstractRepository. Step attachments are downloaded into the project's folder by the preloading
 * service.
 */
@Singleton
public class StepsRepositoryImpl extends AbstractRepository<List<StepEntity>> implements StepsRepository {

    /**
     * Step id that stands for the project's first step.
     */
    public static final int FIRST_STEP = -1;

    private RealmProvider mRealmProvider;

    private Context mContext;

    private FolService mFosService;

    private StepEntityToModelMapper mMapper;

    @Inject
    public StepsRepositoryImpl(RealmProvider realmProvider,
                               Context context,
                               FolService fosService,
                               StepEntityToModelMapper mapper) {
        mRealmProvider = realmProvider;
        mContext = context;
        mFosService = fosService;
        mMapper = mapper;
    }

    @Override
    void saveToCache(List<StepEntity> entities, int projectId) {
        // This project's rows are replaced by the network result in one transaction.
        mRealmProvider.get().beginTransaction();
        mRealmProvider.get().where(StepEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll().deleteAllFromRealm();
        mRealmProvider.get().copyToRealmOrUpdate(entities);
        mRealmProvider.get().commitTransaction();
    }

    @Override
    boolean isCached(int projectId) {
        return mRealmProvider.get().where(StepEntity.class).equalTo(PROJECT_ID_FIELD, projectId).count() != 0;
    }

    @Override
    Observable<List<StepEntity>> getFromCache(int projectId) {
        return Observable.fromCallable(
                () -> mRealmProvider.get().copyFromRealm(mRealmProvider.get().where(StepEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
        );
    }

    @Override
    Observable<List<StepEntity>> getFromNetwork(int projectId) {
        return mFosService.steps(projectId);
    }

    @Override
    public Observable<List<StepModel>> listSteps(int projectId) {
        return getData(projectId)
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .toList()
                .toObservable();
    }

    /**
     * Reads the cache filled by listSteps, or loads the steps when the project has none cached.
     * Completes empty when no step matches.
     */
    @Override
    public Observable<StepModel> getStep(int stepId, int projectId) {
        return (isCached(projectId) ? getFromCache(projectId) : getData(projectId))
                .flatMap(Observable::fromIterable)
                .filter(entity -> stepId == FIRST_STEP ? entity.isFirst() : entity.getId() == stepId)
                .map(mMapper)
                .firstElement()
                .toObservable();
    }

    @Override
    public Observable<Boolean> remove(int projectId) {
        // Emits the value of deleteAllFromRealm. The attachment files of the steps are deleted
        // first, while the rows can still be read.
        return Observable.fromCallable(() ->
                mRealmProvider.get().where(StepEntity.class).equalTo(PROJECT_ID_FIELD, projectId).findAll())
                .doOnNext(stepEntities -> Stream.of(mRealmProvider.get().copyFromRealm(stepEntities))
                        .filter(entity -> entity.getAttachment() != null)
                        .map(entity -> FileUtils.getFileForProject(mContext, String.valueOf(projectId),
                                FileUtils.getFileNameFromUrl(entity.getAttachment().getPath())))
                        .forEach(File::delete))
                .doOnNext(stepEntities ->
                        mRealmProvider.get().beginTransaction())
                .map(RealmResults::deleteAllFromRealm)
                .doOnNext(deleted ->
                        mRealmProvider.get().commitTransaction());
    }
}
