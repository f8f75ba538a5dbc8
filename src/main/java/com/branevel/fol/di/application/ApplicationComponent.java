/*
 * Singleton Dagger component assembled from the application, network and settings modules. Its
 * provision methods expose the app-wide graph: context, background Scheduler, Retrofit and the
 * FolService built from it, Gson, preferences, the Realm provider, one binding per domain
 * repository, and two named ServiceState subjects. Components that depend on this one can reach
 * only these exposed bindings. The inject methods fill the @Inject members of existing
 * SyncService, PreLoadingService and StepPresenter instances.
 */
package com.branevel.fol.di.application;

import android.content.Context;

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
import com.branevel.fol.di.network.NetworkModule;
import com.branevel.fol.di.settings.SettingsModule;
import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.branevel.fol.feature.sync.PreLoadingService;
import com.branevel.fol.feature.sync.SyncService;
import com.google.gson.Gson;

import dagger.Component;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, SettingsModule.class})
public interface ApplicationComponent {

    Context context();

    // Returns the Schedulers.io() pool, which ApplicationModule provides as a singleton.
    Scheduler tasksScheduler();

    // The FolService implementation that Retrofit generates; it is created once and then reused.
    FolService fosService();

    ApplicationPreferences applicationPreferences();

    // Gson is unscoped in NetworkModule, so each call builds a new instance with the same adapter
    // setup.
    Gson gson();

    Retrofit retrofit();

    // Hands out a provider instead of a Realm, because Realm instances belong to the thread that
    // opens them.
    RealmProvider realmProvider();

    ProjectRepository projectRepository();

    AuthorizationRepository authorizationRepository();

    CityRepository cityRepository();

    PromoterRepository promoterRepository();

    SupervisorRepository supervisorRepository();

    ScheduleRepository scheduleRepository();

    PreparationRepository preparationRepository();

    StepsRepository stepRepository();

    FileRepository fileRepository();

    InitStepFieldsRepository initStepFieldsRepository();

    ContactRepository contactRepository();

    ViolationRepository violationRepository();

    BreakRepository breakRepository();

    WorkRepository workRepository();

    NewsRepository newsRepository();

    FinishStepFieldsRepository finishStepFieldsRepository();

    QuestionnaireRepository questionnaireRepository();

    // The two subjects share one type, so only the exact @Named string tells them apart. A
    // mismatch with the module's name fails at build time.
    @Named("SYNC_SERVICE_STATE")
    BehaviorSubject<ServiceState> syncServiceStateBehaviorSubject();

    @Named("PRELOADING_SERVICE_STATE")
    BehaviorSubject<ServiceState> preloadingServiceStateBehaviorSubject();

    // Members injection: the caller passes an instance it already created, and its @Inject fields
    // are set from this graph.
    void inject(SyncService service);

    void inject(PreLoadingService service);

    // The presenter is filled in place here rather than built by Dagger, so its fields stay unset
    // until this is called.
    void inject(StepPresenter stepPresenter);
}
