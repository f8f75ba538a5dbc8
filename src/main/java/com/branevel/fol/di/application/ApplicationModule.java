/*
 * Dagger module for app-wide bindings. It holds the Context passed at construction and provides
 * the io Scheduler, the Retrofit-generated FolService and a Realm provider. It binds each domain
 * repository interface to its data-layer class. Each repository method simply returns its
 * argument, so Dagger must be able to build the implementation itself, and @Singleton keeps one
 * instance per component for the interface key. The two ServiceState subjects are created once and
 * shared. The projectId binding is unscoped.
 */
package com.branevel.fol.di.application;

import android.content.Context;

import com.branevel.data.repository.AuthorizationRepositoryImpl;
import com.branevel.data.repository.BreakRepositoryImpl;
import com.branevel.data.repository.CityRepositoryImpl;
import com.branevel.data.repository.ContactRepositoryImpl;
import com.branevel.data.repository.FileRepositoryImpl;
import com.branevel.data.repository.FinishFieldsRepositoryImpl;
import com.branevel.data.repository.NewsRepositoryImpl;
import com.branevel.data.repository.PreparationFieldsRepositoryImpl;
import com.branevel.data.repository.PreparationRepositoryImpl;
import com.branevel.data.repository.ProjectRepositoryImpl;
import com.branevel.data.repository.PromoterRepositoryImpl;
import com.branevel.data.repository.QuestionnaireRepositoryImpl;
import com.branevel.data.repository.ScheduleRepositoryImpl;
import com.branevel.data.repository.StepsRepositoryImpl;
import com.branevel.data.repository.SupervisorRepositoryImpl;
import com.branevel.data.repository.ViolationRepositoryImpl;
import com.branevel.data.repository.WorkRepositoryImpl;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.AuthorizationRepository;
import com.branevel.domain.repository.BreakRepository;
import com.branevel.domain.repository.CityRepository;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.FileRepository;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.repository.NewsRepository;
import com.branevel.domain.repository.PreparationRepository;
import com.branevel.domain.repository.ProjectRepository;
import com.branevel.domain.repository.PromoterRepository;
import com.branevel.domain.repository.QuestionnaireRepository;
import com.branevel.domain.repository.ScheduleRepository;
import com.branevel.domain.repository.StepsRepository;
import com.branevel.domain.repository.SupervisorRepository;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.repository.WorkRepository;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ApplicationModule {

    /**
     * Kept for the component's lifetime and handed out unchanged as the Context binding.
     */
    private final Context mContext;

    public ApplicationModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mContext;
    }

    @Provides
    @Singleton
    Scheduler provideTasksScheduler() {
        // Schedulers.io() is RxJava's shared pool that adds threads on demand for blocking work.
        return Schedulers.io();
    }

    @Provides
    @Singleton
    FolService provideAuthService(Retrofit retrofit) {
        // The Retrofit instance comes from AbstractNetworkModule, so every generated call uses its
        // base URL, client, Gson converter and RxJava2 adapter.
        return retrofit.create(FolService.class);
    }

    /**
     * Each get() returns the default Realm of the calling thread.
     */
    @Provides
    @Singleton
    RealmProvider provideRealmProvider() {
        // The method reference compiles because RealmProvider has a single abstract method. Each
        // returned Realm is reference-counted and must be closed by the code that got it.
        return Realm::getDefaultInstance;
    }

    @Provides
    @Singleton
    ProjectRepository projectRepository(ProjectRepositoryImpl projectRepository) {
        // The repository bindings below follow one pattern. The interface key is cached by
        // @Singleton here, but injecting the concrete class directly elsewhere yields the same
        // object only if that class is scoped too.
        return projectRepository;
    }

    @Provides
    @Singleton
    AuthorizationRepository authorizationRepository(AuthorizationRepositoryImpl authorizationRepository) {
        return authorizationRepository;
    }

    @Provides
    @Singleton
    CityRepository cityRepository(CityRepositoryImpl cityRepository) {
        return cityRepository;
    }

    @Provides
    @Singleton
    PromoterRepository promoterRepository(PromoterRepositoryImpl promouterRepository) {
        return promouterRepository;
    }

    @Provides
    @Singleton
    SupervisorRepository supervisorRepository(SupervisorRepositoryImpl supervisorRepository) {
        return supervisorRepository;
    }

    @Provides
    @Singleton
    ScheduleRepository scheduleRepository(ScheduleRepositoryImpl scheduleRepository) {
        return scheduleRepository;
    }

    @Provides
    @Singleton
    PreparationRepository preparationRepository(PreparationRepositoryImpl preparationRepository) {
        return preparationRepository;
    }

    @Provides
    @Singleton
    StepsRepository stepRepository(StepsRepositoryImpl stepsRepository) {
        return stepsRepository;
    }

    @Provides
    @Singleton
    FileRepository fileRepository(FileRepositoryImpl fileRepository) {
        return fileRepository;
    }

    @Provides
    @Singleton
    InitStepFieldsRepository initStepFieldsRepository(PreparationFieldsRepositoryImpl repository) {
        // The names differ here: InitStepFieldsRepository is backed by
        // PreparationFieldsRepositoryImpl.
        return repository;
    }

    @Provides
    @Singleton
    ContactRepository contactRepository(ContactRepositoryImpl contactRepository) {
        return contactRepository;
    }

    @Provides
    @Singleton
    ViolationRepository violationRepository(ViolationRepositoryImpl violationRepository) {
        return violationRepository;
    }

    @Provides
    @Singleton
    BreakRepository breakRepository(BreakRepositoryImpl breakRepository) {
        return breakRepository;
    }

    @Provides
    @Singleton
    WorkRepository workRepository(WorkRepositoryImpl workRepository) {
        return workRepository;
    }

    @Provides
    @Singleton
    NewsRepository newsRepository(NewsRepositoryImpl newsRepository) {
        return newsRepository;
    }

    @Provides
    @Singleton
    FinishStepFieldsRepository finishStepFieldsRepository(FinishFieldsRepositoryImpl finishFieldsRepository) {
        // FinishStepFieldsRepository is backed by FinishFieldsRepositoryImpl, whose name lacks
        // "Step".
        return finishFieldsRepository;
    }

    @Provides
    @Singleton
    QuestionnaireRepository questionnaireRepository(QuestionnaireRepositoryImpl questionnaireRepository) {
        return questionnaireRepository;
    }

    @Provides
    @Singleton
    @Named("SYNC_SERVICE_STATE")
    BehaviorSubject<ServiceState> syncServiceState() {
        // A new BehaviorSubject holds no value, so subscribers receive nothing until the first
        // state is pushed. After that, each new subscriber gets the latest state at once.
        return BehaviorSubject.create();
    }

    @Provides
    @Singleton
    @Named("PRELOADING_SERVICE_STATE")
    BehaviorSubject<ServiceState> preloadingServiceState() {
        // A separate subject from the sync one, so each service's state stream is observed
        // independently.
        return BehaviorSubject.create();
    }

    @Provides
    @Named("projectId")
    int projectId(ApplicationPreferences preferences) {
        // No scope, so each injection reads the stored credentials again and sees a project
        // change. The precondition is that credentials with a project are already saved when this
        // runs.
        return preferences.authCredentialsModel().get().getProjectModel().getId();
    }
}
