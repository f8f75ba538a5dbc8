/*
 * Assembles the application-wide object graph and hands out its pieces. A Builder collects an
 * ApplicationModule, a NetworkModule and a SettingsModule, and the private constructor then runs
 * initialize once to connect every provider to the providers it needs. Providers wrapped in
 * DoubleCheck create their instance on the first get and return that same instance afterwards, so
 * the scheduler, HTTP stack, Realm provider, repositories and service-state subjects are shared by
 * every consumer of one component; the other providers build a new object on every get. The
 * interface methods read from these providers, and the inject methods fill the fields of
 * SyncService, PreLoadingService and StepPresenter.
 */
package com.branevel.fol.di.application;

import android.content.Context;

import com.branevel.data.entity.mapper.AttachmentToModelMapper_Factory;
import com.branevel.data.entity.mapper.ChoiceEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.CityEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.FieldEntityToModelMapper;
import com.branevel.data.entity.mapper.FieldEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.FieldResultFinishStepEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.FieldResultInitStepEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.FieldResultModelToFieldContactRequestEntityMapper_Factory;
import com.branevel.data.entity.mapper.FieldResultModelToFinishStepMapper_Factory;
import com.branevel.data.entity.mapper.FieldResultModelToFinishStepRequestEntityMapper_Factory;
import com.branevel.data.entity.mapper.FieldResultModelToInitStepMapper_Factory;
import com.branevel.data.entity.mapper.FieldResultModelToRequestEntityMapper_Factory;
import com.branevel.data.entity.mapper.NewsEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.PreparationEntityToModelMapper;
import com.branevel.data.entity.mapper.PreparationEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.ProjectEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.PromoterEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.QuestionnaireEntityToModelMapper;
import com.branevel.data.entity.mapper.QuestionnaireEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.ScheduleEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.StepEntityToModelMapper;
import com.branevel.data.entity.mapper.StepEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.StepEntityToModelMapper_MembersInjector;
import com.branevel.data.entity.mapper.SubFieldEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.SupervisorEntityToModelMapper_Factory;
import com.branevel.data.entity.mapper.WorkRequestEntityToModelMapper_Factory;
import com.branevel.data.repository.AuthorizationRepositoryImpl;
import com.branevel.data.repository.AuthorizationRepositoryImpl_Factory;
import com.branevel.data.repository.BreakRepositoryImpl;
import com.branevel.data.repository.BreakRepositoryImpl_Factory;
import com.branevel.data.repository.BreakRepositoryImpl_MembersInjector;
import com.branevel.data.repository.CityRepositoryImpl;
import com.branevel.data.repository.CityRepositoryImpl_Factory;
import com.branevel.data.repository.ContactRepositoryImpl;
import com.branevel.data.repository.ContactRepositoryImpl_Factory;
import com.branevel.data.repository.ContactRepositoryImpl_MembersInjector;
import com.branevel.data.repository.FileRepositoryImpl;
import com.branevel.data.repository.FileRepositoryImpl_Factory;
import com.branevel.data.repository.FinishFieldsRepositoryImpl;
import com.branevel.data.repository.FinishFieldsRepositoryImpl_Factory;
import com.branevel.data.repository.NewsRepositoryImpl;
import com.branevel.data.repository.NewsRepositoryImpl_Factory;
import com.branevel.data.repository.PreparationFieldsRepositoryImpl;
import com.branevel.data.repository.PreparationFieldsRepositoryImpl_Factory;
import com.branevel.data.repository.PreparationRepositoryImpl;
import com.branevel.data.repository.PreparationRepositoryImpl_Factory;
import com.branevel.data.repository.ProjectRepositoryImpl;
import com.branevel.data.repository.ProjectRepositoryImpl_Factory;
import com.branevel.data.repository.PromoterRepositoryImpl;
import com.branevel.data.repository.PromoterRepositoryImpl_Factory;
import com.branevel.data.repository.QuestionnaireRepositoryImpl;
import com.branevel.data.repository.QuestionnaireRepositoryImpl_Factory;
import com.branevel.data.repository.ScheduleRepositoryImpl;
import com.branevel.data.repository.ScheduleRepositoryImpl_Factory;
import com.branevel.data.repository.StepsRepositoryImpl;
import com.branevel.data.repository.StepsRepositoryImpl_Factory;
import com.branevel.data.repository.SupervisorRepositoryImpl;
import com.branevel.data.repository.SupervisorRepositoryImpl_Factory;
import com.branevel.data.repository.ViolationRepositoryImpl;
import com.branevel.data.repository.ViolationRepositoryImpl_Factory;
import com.branevel.data.repository.ViolationRepositoryImpl_MembersInjector;
import com.branevel.data.repository.WorkRepositoryImpl;
import com.branevel.data.repository.WorkRepositoryImpl_Factory;
import com.branevel.data.repository.WorkRepositoryImpl_MembersInjector;
import com.branevel.data.repository.realm.RealmProvider;
import com.branevel.data.service.FolService;
import com.branevel.domain.interactors.StepsInteractor;
import com.branevel.domain.interactors.StepsInteractor_Factory;
import com.branevel.domain.interactors.StepsInteractor_MembersInjector;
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
import com.branevel.domain.usecase.CheckFalsificationsUseCase;
import com.branevel.domain.usecase.CheckFalsificationsUseCase_Factory;
import com.branevel.domain.usecase.CreateViolationUseCase;
import com.branevel.domain.usecase.CreateViolationUseCase_Factory;
import com.branevel.domain.usecase.EndWorkdayUseCase;
import com.branevel.domain.usecase.EndWorkdayUseCase_Factory;
import com.branevel.domain.usecase.GetStepUseCase;
import com.branevel.domain.usecase.GetStepUseCase_Factory;
import com.branevel.fol.di.network.AbstractNetworkModule_ProvideLoggingInterceptorFactory;
import com.branevel.fol.di.network.AbstractNetworkModule_ProvideOkHttpClientFactory;
import com.branevel.fol.di.network.AbstractNetworkModule_ProvideRestAdapterFactory;
import com.branevel.fol.di.network.NetworkModule;
import com.branevel.fol.di.network.NetworkModule_AuthorizationInterceptorFactory;
import com.branevel.fol.di.network.NetworkModule_ProvideGsonFactory;
import com.branevel.fol.di.settings.SettingsModule;
import com.branevel.fol.di.settings.SettingsModule_ProvideApplicationPreferencesFactory;
import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.branevel.fol.feature.steps.presenter.StepPresenter_MembersInjector;
import com.branevel.fol.feature.sync.PreLoadingService;
import com.branevel.fol.feature.sync.PreLoadingService_MembersInjector;
import com.branevel.fol.feature.sync.SyncService;
import com.branevel.fol.feature.sync.SyncService_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached scheduler given to EndWorkdayUseCase, GetStepUseCase, CreateViolationUseCase and
   * CheckFalsificationsUseCase, so all of them run on the same Scheduler instance.
   */
  private Provider<Scheduler> provideTasksSchedulerProvider;

  /**
   * Each repository has two fields: one for the interface type and one for its Impl. The interface
   * provider hands the cached Impl provider to an ApplicationModule binding method and caches that
   * method's result.
   */
  private Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Cached FolService built from the Retrofit adapter; most repositories take it, along with
   * SyncService and the authorization, file and violation repositories.
   */
  private Provider<FolService> provideAuthServiceProvider;

  private Provider<AuthorizationRepositoryImpl> authorizationRepositoryImplProvider;

  private Provider<PromoterRepository> promoterRepositoryProvider;

  private Provider<PromoterRepositoryImpl> promoterRepositoryImplProvider;

  private Provider<SupervisorRepository> supervisorRepositoryProvider;

  private Provider<SupervisorRepositoryImpl> supervisorRepositoryImplProvider;

  /**
   * Cached RealmProvider passed to every repository that keeps data locally, so they all share one
   * instance.
   */
  private Provider<RealmProvider> provideRealmProvider;

  private Provider<ScheduleRepository> scheduleRepositoryProvider;

  private Provider<ScheduleRepositoryImpl> scheduleRepositoryImplProvider;

  /**
   * Not cached; the preparation, step and questionnaire mappers all pull from this provider, and
   * each get builds a new field mapper with a new sub-field mapper.
   */
  private Provider<FieldEntityToModelMapper> fieldEntityToModelMapperProvider;

  private Provider<PreparationEntityToModelMapper> preparationEntityToModelMapperProvider;

  private Provider<PreparationRepository> preparationRepositoryProvider;

  private Provider<PreparationRepositoryImpl> preparationRepositoryImplProvider;

  private Provider<StepsRepository> stepRepositoryProvider;

  private Provider<StepsRepositoryImpl> stepsRepositoryImplProvider;

  private Provider<Retrofit> provideRestAdapterProvider;

  private Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider;

  private Provider<PreparationFieldsRepositoryImpl> preparationFieldsRepositoryImplProvider;

  private Provider<FinishFieldsRepositoryImpl> finishFieldsRepositoryImplProvider;

  private Provider<ContactRepository> contactRepositoryProvider;

  private Provider<ContactRepositoryImpl> contactRepositoryImplProvider;

  private Provider<ViolationRepository> violationRepositoryProvider;

  private Provider<ViolationRepositoryImpl> violationRepositoryImplProvider;

  /**
   * Cached preferences object shared by the network interceptors, most repositories, the use
   * cases, the services and the presenter.
   */
  private Provider<ApplicationPreferences> provideApplicationPreferencesProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

  private Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider;

  private Provider<QuestionnaireEntityToModelMapper> questionnaireEntityToModelMapperProvider;

  private Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  private Provider<QuestionnaireRepositoryImpl> questionnaireRepositoryImplProvider;

  /**
   * The preloading and sync subjects are separate cached instances. A service writes state into
   * the subject passed to it, and StepPresenter receives both, so it observes those same objects.
   */
  private Provider<BehaviorSubject<ServiceState>> 
      preloadingServiceStateBehaviorSubjectProvider;

  private Provider<BehaviorSubject<ServiceState>> 
      syncServiceStateBehaviorSubjectProvider;

  private Provider<EndWorkdayUseCase> endWorkdayUseCaseProvider;

  /**
   * Field injectors for repository Impls whose dependencies arrive through fields rather than
   * constructor arguments; the matching Impl factory runs the injector right after construction.
   */
  private MembersInjector<BreakRepositoryImpl> breakRepositoryImplMembersInjector;

  private Provider<BreakRepository> breakRepositoryProvider;

  private Provider<BreakRepositoryImpl> breakRepositoryImplProvider;

  private MembersInjector<WorkRepositoryImpl> workRepositoryImplMembersInjector;

  private Provider<WorkRepository> workRepositoryProvider;

  private Provider<WorkRepositoryImpl> workRepositoryImplProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<FileRepositoryImpl> fileRepositoryImplProvider;

  /**
   * Not cached, so gson() and the authorization interceptor each get a fresh Gson from
   * NetworkModule, while the cached Retrofit adapter keeps the first one it received.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<Interceptor> authorizationInterceptorProvider;

  /**
   * Cached client holding both the logging and the authorization interceptors; Retrofit and
   * therefore FolService are built on top of it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private MembersInjector<ContactRepositoryImpl> contactRepositoryImplMembersInjector;

  private MembersInjector<ViolationRepositoryImpl> violationRepositoryImplMembersInjector;

  private MembersInjector<StepEntityToModelMapper> stepEntityToModelMapperMembersInjector;

  private Provider<StepEntityToModelMapper> stepEntityToModelMapperProvider;

  private MembersInjector<SyncService> syncServiceMembersInjector;

  private MembersInjector<PreLoadingService> preLoadingServiceMembersInjector;

  /**
   * Not cached: each get calls the ApplicationModule project-id method again with the shared
   * preferences, so every StepPresenter injection reads the value anew.
   */
  private Provider<Integer> projectIdProvider;

  private Provider<GetStepUseCase> getStepUseCaseProvider;

  private Provider<CheckFalsificationsUseCase> checkFalsificationsUseCaseProvider;

  private Provider<CreateViolationUseCase> createViolationUseCaseProvider;

  /**
   * StepsInteractor takes preferences, the contact repository and two use cases through its
   * constructor, and the break, work, violation and questionnaire repositories through this field
   * injector.
   */
  private MembersInjector<StepsInteractor> stepsInteractorMembersInjector;

  private Provider<StepsInteractor> stepsInteractorProvider;

  private MembersInjector<StepPresenter> stepPresenterMembersInjector;

  private Provider<ProjectRepository> projectRepositoryProvider;

  private Provider<ProjectRepositoryImpl> projectRepositoryImplProvider;

  private Provider<CityRepository> cityRepositoryProvider;

  private Provider<CityRepositoryImpl> cityRepositoryImplProvider;

  /**
   * Only Builder.build calls this, after it has checked that the required modules are present.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating a component; each built component has its own set of cached
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached context taken from the ApplicationModule; the authorization interceptor, the steps
    // and news repositories and StepPresenter all depend on it.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.provideTasksSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideTasksSchedulerFactory.create(builder.applicationModule));
    this.provideGsonProvider = NetworkModule_ProvideGsonFactory.create(builder.networkModule);
    // Not cached itself, but the only consumer in initialize is the cached OkHttpClient, so
    // through that path it is built once.
    this.provideLoggingInterceptorProvider = AbstractNetworkModule_ProvideLoggingInterceptorFactory.create(builder.networkModule);
    this.provideApplicationPreferencesProvider = DoubleCheck.provider(SettingsModule_ProvideApplicationPreferencesFactory.create(builder.settingsModule));
    // Not cached; it builds a new interceptor on each get from context, preferences and Gson. In
    // practice this happens once, when the cached OkHttpClient is first created.
    this.authorizationInterceptorProvider = NetworkModule_AuthorizationInterceptorFactory.create(builder.networkModule, provideApplicationContextProvider, provideApplicationPreferencesProvider, provideGsonProvider);
    // The first get on this provider pulls the logging interceptor, the authorization interceptor
    // and preferences, then keeps the resulting client for the component's lifetime.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AbstractNetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, provideLoggingInterceptorProvider, authorizationInterceptorProvider, provideApplicationPreferencesProvider));
    this.provideRestAdapterProvider = DoubleCheck.provider(AbstractNetworkModule_ProvideRestAdapterFactory.create(builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));
    // FolService is derived from the cached Retrofit adapter, so each repository and service works
    // through one API object.
    this.provideAuthServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthServiceFactory.create(builder.applicationModule, provideRestAdapterProvider));
    this.provideRealmProvider = DoubleCheck.provider(ApplicationModule_ProvideRealmProviderFactory.create(builder.applicationModule));
    // The project mapper factory is not cached, but because the Impl provider is cached, the
    // mapper is built only once, together with the Impl.
    this.projectRepositoryImplProvider = DoubleCheck.provider(ProjectRepositoryImpl_Factory.create(provideAuthServiceProvider, ProjectEntityToModelMapper_Factory.create()));
    this.projectRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProjectRepositoryFactory.create(builder.applicationModule, projectRepositoryImplProvider));
    this.authorizationRepositoryImplProvider = DoubleCheck.provider(AuthorizationRepositoryImpl_Factory.create(provideAuthServiceProvider, provideApplicationPreferencesProvider));
    this.authorizationRepositoryProvider = DoubleCheck.provider(ApplicationModule_AuthorizationRepositoryFactory.create(builder.applicationModule, authorizationRepositoryImplProvider));
    // noOp injectors mean these Impls receive everything through constructor arguments and have no
    // fields to fill after construction.
    this.cityRepositoryImplProvider = DoubleCheck.provider(CityRepositoryImpl_Factory.create(MembersInjectors.<CityRepositoryImpl>noOp(), provideAuthServiceProvider, CityEntityToModelMapper_Factory.create(), provideRealmProvider));
    this.cityRepositoryProvider = DoubleCheck.provider(ApplicationModule_CityRepositoryFactory.create(builder.applicationModule, cityRepositoryImplProvider));
    this.promoterRepositoryImplProvider = DoubleCheck.provider(PromoterRepositoryImpl_Factory.create(MembersInjectors.<PromoterRepositoryImpl>noOp(), provideAuthServiceProvider, PromoterEntityToModelMapper_Factory.create(), provideRealmProvider));
    this.promoterRepositoryProvider = DoubleCheck.provider(ApplicationModule_PromoterRepositoryFactory.create(builder.applicationModule, promoterRepositoryImplProvider));
    this.supervisorRepositoryImplProvider = DoubleCheck.provider(SupervisorRepositoryImpl_Factory.create(MembersInjectors.<SupervisorRepositoryImpl>noOp(), provideAuthServiceProvider, SupervisorEntityToModelMapper_Factory.create(), provideRealmProvider));
    this.supervisorRepositoryProvider = DoubleCheck.provider(ApplicationModule_SupervisorRepositoryFactory.create(builder.applicationModule, supervisorRepositoryImplProvider));
    this.scheduleRepositoryImplProvider = DoubleCheck.provider(ScheduleRepositoryImpl_Factory.create(MembersInjectors.<ScheduleRepositoryImpl>noOp(), provideAuthServiceProvider, ScheduleEntityToModelMapper_Factory.create(), provideRealmProvider));
    this.scheduleRepositoryProvider = DoubleCheck.provider(ApplicationModule_ScheduleRepositoryFactory.create(builder.applicationModule, scheduleRepositoryImplProvider));
    // The sub-field mapper factory is created inline, so each field mapper built here gets its own
    // new sub-field mapper.
    this.fieldEntityToModelMapperProvider = FieldEntityToModelMapper_Factory.create(SubFieldEntityToModelMapper_Factory.create());
    this.preparationEntityToModelMapperProvider = PreparationEntityToModelMapper_Factory.create(fieldEntityToModelMapperProvider);
    this.preparationRepositoryImplProvider = DoubleCheck.provider(PreparationRepositoryImpl_Factory.create(MembersInjectors.<PreparationRepositoryImpl>noOp(), provideAuthServiceProvider, provideRealmProvider, preparationEntityToModelMapperProvider));
    this.preparationRepositoryProvider = DoubleCheck.provider(ApplicationModule_PreparationRepositoryFactory.create(builder.applicationModule, preparationRepositoryImplProvider));
    this.stepEntityToModelMapperMembersInjector = StepEntityToModelMapper_MembersInjector.create(ChoiceEntityToModelMapper_Factory.create(), fieldEntityToModelMapperProvider, AttachmentToModelMapper_Factory.create());
    this.stepEntityToModelMapperProvider = StepEntityToModelMapper_Factory.create(stepEntityToModelMapperMembersInjector);
    // The steps repository uses Realm, the application context, FolService and the step mapper;
    // both the steps repository and the step mapper are built on the first get.
    this.stepsRepositoryImplProvider = DoubleCheck.provider(StepsRepositoryImpl_Factory.create(MembersInjectors.<StepsRepositoryImpl>noOp(), provideRealmProvider, provideApplicationContextProvider, provideAuthServiceProvider, stepEntityToModelMapperProvider));
    this.stepRepositoryProvider = DoubleCheck.provider(ApplicationModule_StepRepositoryFactory.create(builder.applicationModule, stepsRepositoryImplProvider));
    // The file repository needs only FolService and preferences; it has no Realm dependency.
    this.fileRepositoryImplProvider = DoubleCheck.provider(FileRepositoryImpl_Factory.create(provideAuthServiceProvider, provideApplicationPreferencesProvider));
    this.fileRepositoryProvider = DoubleCheck.provider(ApplicationModule_FileRepositoryFactory.create(builder.applicationModule, fileRepositoryImplProvider));
    this.preparationFieldsRepositoryImplProvider = DoubleCheck.provider(PreparationFieldsRepositoryImpl_Factory.create(provideRealmProvider, FieldResultInitStepEntityToModelMapper_Factory.create(), FieldResultModelToInitStepMapper_Factory.create()));
    this.initStepFieldsRepositoryProvider = DoubleCheck.provider(ApplicationModule_InitStepFieldsRepositoryFactory.create(builder.applicationModule, preparationFieldsRepositoryImplProvider));
    this.contactRepositoryImplMembersInjector = ContactRepositoryImpl_MembersInjector.create(provideRealmProvider);
    this.contactRepositoryImplProvider = DoubleCheck.provider(ContactRepositoryImpl_Factory.create(contactRepositoryImplMembersInjector));
    this.contactRepositoryProvider = DoubleCheck.provider(ApplicationModule_ContactRepositoryFactory.create(builder.applicationModule, contactRepositoryImplProvider));
    this.violationRepositoryImplMembersInjector = ViolationRepositoryImpl_MembersInjector.create(provideRealmProvider, provideApplicationPreferencesProvider, provideAuthServiceProvider);
    this.violationRepositoryImplProvider = DoubleCheck.provider(ViolationRepositoryImpl_Factory.create(violationRepositoryImplMembersInjector));
    this.violationRepositoryProvider = DoubleCheck.provider(ApplicationModule_ViolationRepositoryFactory.create(builder.applicationModule, violationRepositoryImplProvider));
    // Break and work repositories follow the same pattern: the injector first, then the cached
    // Impl, then the cached interface binding.
    this.breakRepositoryImplMembersInjector = BreakRepositoryImpl_MembersInjector.create(provideAuthServiceProvider, provideRealmProvider, provideApplicationPreferencesProvider);
    this.breakRepositoryImplProvider = DoubleCheck.provider(BreakRepositoryImpl_Factory.create(breakRepositoryImplMembersInjector));
    this.breakRepositoryProvider = DoubleCheck.provider(ApplicationModule_BreakRepositoryFactory.create(builder.applicationModule, breakRepositoryImplProvider));
    this.workRepositoryImplMembersInjector = WorkRepositoryImpl_MembersInjector.create(provideAuthServiceProvider, provideRealmProvider, provideApplicationPreferencesProvider, WorkRequestEntityToModelMapper_Factory.create());
    this.workRepositoryImplProvider = DoubleCheck.provider(WorkRepositoryImpl_Factory.create(workRepositoryImplMembersInjector));
    this.workRepositoryProvider = DoubleCheck.provider(ApplicationModule_WorkRepositoryFactory.create(builder.applicationModule, workRepositoryImplProvider));
    this.newsRepositoryImplProvider = DoubleCheck.provider(NewsRepositoryImpl_Factory.create(MembersInjectors.<NewsRepositoryImpl>noOp(), provideRealmProvider, provideApplicationContextProvider, provideAuthServiceProvider, NewsEntityToModelMapper_Factory.create()));
    this.newsRepositoryProvider = DoubleCheck.provider(ApplicationModule_NewsRepositoryFactory.create(builder.applicationModule, newsRepositoryImplProvider));
    this.finishFieldsRepositoryImplProvider = DoubleCheck.provider(FinishFieldsRepositoryImpl_Factory.create(provideRealmProvider, FieldResultFinishStepEntityToModelMapper_Factory.create(), FieldResultModelToFinishStepMapper_Factory.create()));
    this.finishStepFieldsRepositoryProvider = DoubleCheck.provider(ApplicationModule_FinishStepFieldsRepositoryFactory.create(builder.applicationModule, finishFieldsRepositoryImplProvider));
    this.questionnaireEntityToModelMapperProvider = QuestionnaireEntityToModelMapper_Factory.create(fieldEntityToModelMapperProvider);
    this.questionnaireRepositoryImplProvider = DoubleCheck.provider(QuestionnaireRepositoryImpl_Factory.create(MembersInjectors.<QuestionnaireRepositoryImpl>noOp(), provideAuthServiceProvider, provideRealmProvider, questionnaireEntityToModelMapperProvider));
    this.questionnaireRepositoryProvider = DoubleCheck.provider(ApplicationModule_QuestionnaireRepositoryFactory.create(builder.applicationModule, questionnaireRepositoryImplProvider));
    this.syncServiceStateBehaviorSubjectProvider = DoubleCheck.provider(ApplicationModule_SyncServiceStateFactory.create(builder.applicationModule));
    this.preloadingServiceStateBehaviorSubjectProvider = DoubleCheck.provider(ApplicationModule_PreloadingServiceStateFactory.create(builder.applicationModule));
    // Not cached; it takes the scheduler, preferences and six repositories. The only consumer here
    // is SyncService, which gets a new use case on each injection.
    this.endWorkdayUseCaseProvider = EndWorkdayUseCase_Factory.create(MembersInjectors.<EndWorkdayUseCase>noOp(), provideTasksSchedulerProvider, provideApplicationPreferencesProvider, initStepFieldsRepositoryProvider, contactRepositoryProvider, breakRepositoryProvider, newsRepositoryProvider, stepRepositoryProvider, finishStepFieldsRepositoryProvider);
    // SyncService receives repositories, FolService, preferences, three request mappers created
    // per injection, the end-workday use case and the sync state subject. Every provider it names
    // is assigned above this line.
    this.syncServiceMembersInjector = SyncService_MembersInjector.create(initStepFieldsRepositoryProvider, finishStepFieldsRepositoryProvider, fileRepositoryProvider, violationRepositoryProvider, provideAuthServiceProvider, provideApplicationPreferencesProvider, FieldResultModelToRequestEntityMapper_Factory.create(), FieldResultModelToFinishStepRequestEntityMapper_Factory.create(), contactRepositoryProvider, breakRepositoryProvider, workRepositoryProvider, FieldResultModelToFieldContactRequestEntityMapper_Factory.create(), endWorkdayUseCaseProvider, syncServiceStateBehaviorSubjectProvider);
    // PreLoadingService receives preferences, the steps, preparation and questionnaire
    // repositories, and the preloading state subject.
    this.preLoadingServiceMembersInjector = PreLoadingService_MembersInjector.create(provideApplicationPreferencesProvider, stepRepositoryProvider, preparationRepositoryProvider, questionnaireRepositoryProvider, preloadingServiceStateBehaviorSubjectProvider);
    this.projectIdProvider = ApplicationModule_ProjectIdFactory.create(builder.applicationModule, provideApplicationPreferencesProvider);
    // Not cached, so each StepPresenter injection gets its own GetStepUseCase built on the shared
    // scheduler, steps repository and preferences.
    this.getStepUseCaseProvider = GetStepUseCase_Factory.create(MembersInjectors.<GetStepUseCase>noOp(), provideTasksSchedulerProvider, stepRepositoryProvider, provideApplicationPreferencesProvider);
    this.stepsInteractorMembersInjector = StepsInteractor_MembersInjector.create(breakRepositoryProvider, workRepositoryProvider, violationRepositoryProvider, questionnaireRepositoryProvider);
    this.createViolationUseCaseProvider = CreateViolationUseCase_Factory.create(MembersInjectors.<CreateViolationUseCase>noOp(), provideTasksSchedulerProvider, violationRepositoryProvider);
    this.checkFalsificationsUseCaseProvider = CheckFalsificationsUseCase_Factory.create(MembersInjectors.<CheckFalsificationsUseCase>noOp(), provideTasksSchedulerProvider, contactRepositoryProvider, violationRepositoryProvider, provideApplicationPreferencesProvider);
    // Not cached; every get builds a new StepsInteractor, with new CreateViolation and
    // CheckFalsifications use cases, and then fills its repository fields.
    this.stepsInteractorProvider = StepsInteractor_Factory.create(stepsInteractorMembersInjector, provideApplicationPreferencesProvider, contactRepositoryProvider, createViolationUseCaseProvider, checkFalsificationsUseCaseProvider);
    // Assigned last because it depends on the project id, GetStepUseCase and StepsInteractor
    // providers plus both state subjects; each injection produces new unscoped objects.
    this.stepPresenterMembersInjector = StepPresenter_MembersInjector.create(provideApplicationContextProvider, projectIdProvider, getStepUseCaseProvider, provideApplicationPreferencesProvider, stepsInteractorProvider, syncServiceStateBehaviorSubjectProvider, preloadingServiceStateBehaviorSubjectProvider);
  }

  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Scheduler tasksScheduler() {
    return provideTasksSchedulerProvider.get();
  }

  /**
   * Returns the cached FolService; the first call anywhere builds Gson, the interceptors,
   * OkHttpClient and Retrofit.
   */
  @Override
  public FolService fosService() {
    return provideAuthServiceProvider.get();
  }

  @Override
  public ApplicationPreferences applicationPreferences() {
    return provideApplicationPreferencesProvider.get();
  }

  /**
   * Returns a new Gson on each call, separate from the instance the Retrofit adapter holds.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return provideRestAdapterProvider.get();
  }

  @Override
  public RealmProvider realmProvider() {
    return provideRealmProvider.get();
  }

  /**
   * Every repository accessor returns the cached interface binding, so repeated calls, and the
   * objects injected with it, all see the same instance.
   */
  @Override
  public ProjectRepository projectRepository() {
    return projectRepositoryProvider.get();
  }

  @Override
  public AuthorizationRepository authorizationRepository() {
    return authorizationRepositoryProvider.get();
  }

  @Override
  public CityRepository cityRepository() {
    return cityRepositoryProvider.get();
  }

  @Override
  public PromoterRepository promoterRepository() {
    return promoterRepositoryProvider.get();
  }

  @Override
  public SupervisorRepository supervisorRepository() {
    return supervisorRepositoryProvider.get();
  }

  @Override
  public ScheduleRepository scheduleRepository() {
    return scheduleRepositoryProvider.get();
  }

  @Override
  public PreparationRepository preparationRepository() {
    return preparationRepositoryProvider.get();
  }

  @Override
  public StepsRepository stepRepository() {
    return stepRepositoryProvider.get();
  }

  @Override
  public FileRepository fileRepository() {
    return fileRepositoryProvider.get();
  }

  @Override
  public InitStepFieldsRepository initStepFieldsRepository() {
    return initStepFieldsRepositoryProvider.get();
  }

  @Override
  public ContactRepository contactRepository() {
    return contactRepositoryProvider.get();
  }

  @Override
  public ViolationRepository violationRepository() {
    return violationRepositoryProvider.get();
  }

  @Override
  public BreakRepository breakRepository() {
    return breakRepositoryProvider.get();
  }

  @Override
  public WorkRepository workRepository() {
    return workRepositoryProvider.get();
  }

  @Override
  public NewsRepository newsRepository() {
    return newsRepositoryProvider.get();
  }

  @Override
  public FinishStepFieldsRepository finishStepFieldsRepository() {
    return finishStepFieldsRepositoryProvider.get();
  }

  @Override
  public QuestionnaireRepository questionnaireRepository() {
    return questionnaireRepositoryProvider.get();
  }

  /**
   * The same subject is returned on each call, so subscribers here see the state that SyncService
   * publishes into it.
   */
  @Override
  public BehaviorSubject<ServiceState> syncServiceStateBehaviorSubject() {
    return syncServiceStateBehaviorSubjectProvider.get();
  }

  @Override
  public BehaviorSubject<ServiceState> preloadingServiceStateBehaviorSubject() {
    return preloadingServiceStateBehaviorSubjectProvider.get();
  }

  /**
   * Fills the service's fields. Calling this again reassigns them: shared instances stay the same,
   * while unscoped objects such as EndWorkdayUseCase and the request mappers are new.
   */
  @Override
  public void inject(SyncService service) {
    syncServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(PreLoadingService service) {
    preLoadingServiceMembersInjector.injectMembers(service);
  }

  /**
   * Injects a new GetStepUseCase, StepsInteractor and project id on each call, together with the
   * shared context, preferences and state subjects.
   */
  @Override
  public void inject(StepPresenter stepPresenter) {
    stepPresenterMembersInjector.injectMembers(stepPresenter);
  }

  /**
   * Collects modules before the component is created; a module set twice keeps the later value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private SettingsModule settingsModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * ApplicationModule and NetworkModule must be supplied, while SettingsModule falls back to a
     * new default. For example, builder().applicationModule(m).build() throws an
     * IllegalStateException naming NetworkModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // initialize reads the module fields from this builder; calling build again creates a second
      // component with its own separate cached instances.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws on null, so a module cannot be cleared once set; build
      // then checks that the required ones were set at all.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
