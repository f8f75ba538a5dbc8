/*
 * Builds a Dagger component that supplies dependencies to the home screen's fragments and
 * presenters. The Builder collects an ActivityModule, an optional HomeModule and a parent
 * ApplicationComponent. The constructor then runs initialize once, and initialize stores a chain
 * of Provider and MembersInjector fields. Most repositories, the task Scheduler, the Context and
 * the two service-state subjects come from the parent through small wrapper providers. Use-case
 * factories combine these, and per-target injectors combine the use cases. Each public inject call
 * passes its target to the matching injector, which reads values from the providers at that
 * moment.
 */
package com.branevel.fol.di.fos;

import android.app.Activity;
import android.content.Context;

import com.branevel.domain.interactors.StepsInteractor;
import com.branevel.domain.interactors.StepsInteractor_Factory;
import com.branevel.domain.interactors.StepsInteractor_MembersInjector;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.AuthorizationRepository;
import com.branevel.domain.repository.BreakRepository;
import com.branevel.domain.repository.CityRepository;
import com.branevel.domain.repository.ContactRepository;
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
import com.branevel.domain.usecase.AuthorizationUseCase;
import com.branevel.domain.usecase.AuthorizationUseCase_Factory;
import com.branevel.domain.usecase.CheckFalsificationsUseCase;
import com.branevel.domain.usecase.CheckFalsificationsUseCase_Factory;
import com.branevel.domain.usecase.CreateViolationUseCase;
import com.branevel.domain.usecase.CreateViolationUseCase_Factory;
import com.branevel.domain.usecase.EndWorkdayUseCase;
import com.branevel.domain.usecase.EndWorkdayUseCase_Factory;
import com.branevel.domain.usecase.GetCombineStaffUseCase;
import com.branevel.domain.usecase.GetCombineStaffUseCase_Factory;
import com.branevel.domain.usecase.GetFinishStepUseCase;
import com.branevel.domain.usecase.GetFinishStepUseCase_Factory;
import com.branevel.domain.usecase.GetMultimediaFileUseCase;
import com.branevel.domain.usecase.GetMultimediaFileUseCase_Factory;
import com.branevel.domain.usecase.GetNewsUseCase;
import com.branevel.domain.usecase.GetNewsUseCase_Factory;
import com.branevel.domain.usecase.GetPreparationStepUseCase;
import com.branevel.domain.usecase.GetPreparationStepUseCase_Factory;
import com.branevel.domain.usecase.GetProjectsUseCase;
import com.branevel.domain.usecase.GetProjectsUseCase_Factory;
import com.branevel.domain.usecase.GetPromotersUseCase;
import com.branevel.domain.usecase.GetPromotersUseCase_Factory;
import com.branevel.domain.usecase.GetScheduleUseCase;
import com.branevel.domain.usecase.GetScheduleUseCase_Factory;
import com.branevel.domain.usecase.GetStepUseCase;
import com.branevel.domain.usecase.GetStepUseCase_Factory;
import com.branevel.domain.usecase.GetSupervisorsUseCase;
import com.branevel.domain.usecase.GetSupervisorsUseCase_Factory;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase_Factory;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase_MembersInjector;
import com.branevel.domain.usecase.RemoveArchivedProjectsUseCase;
import com.branevel.domain.usecase.RemoveArchivedProjectsUseCase_Factory;
import com.branevel.domain.usecase.SaveLocalResultFinishStepUseCase;
import com.branevel.domain.usecase.SaveLocalResultFinishStepUseCase_Factory;
import com.branevel.domain.usecase.SaveLocalResultInitStepUseCase;
import com.branevel.domain.usecase.SaveLocalResultInitStepUseCase_Factory;
import com.branevel.domain.usecase.StartWorkUseCase;
import com.branevel.domain.usecase.StartWorkUseCase_Factory;
import com.branevel.domain.usecase.StartWorkUseCase_MembersInjector;
import com.branevel.fol.di.activity.ActivityModule;
import com.branevel.fol.di.activity.ActivityModule_ActivityFactory;
import com.branevel.fol.di.application.ApplicationComponent;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment;
import com.branevel.fol.feature.auth.fragment.SelectProjectFragment_MembersInjector;
import com.branevel.fol.feature.auth.fragment.StaffSelectionFragment;
import com.branevel.fol.feature.auth.fragment.StaffSelectionFragment_MembersInjector;
import com.branevel.fol.feature.drawer.DrawerNavigationPresenterImpl;
import com.branevel.fol.feature.drawer.DrawerNavigationPresenterImpl_MembersInjector;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment_MembersInjector;
import com.branevel.fol.feature.help.fragment.HelpFragment;
import com.branevel.fol.feature.help.fragment.HelpFragment_MembersInjector;
import com.branevel.fol.feature.multimedia.fragment.MultimediaFragment;
import com.branevel.fol.feature.multimedia.fragment.MultimediaFragment_MembersInjector;
import com.branevel.fol.feature.news.presenter.NewsPresenter;
import com.branevel.fol.feature.news.presenter.NewsPresenter_MembersInjector;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment_MembersInjector;
import com.branevel.fol.feature.questionnaire.presenter.QuestionnairePresenter;
import com.branevel.fol.feature.questionnaire.presenter.QuestionnairePresenter_MembersInjector;
import com.branevel.fol.feature.selectionplace.fragment.PlaceSelectionFragment;
import com.branevel.fol.feature.selectionplace.fragment.PlaceSelectionFragment_MembersInjector;
import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.branevel.fol.feature.steps.presenter.StepPresenter_MembersInjector;
import com.branevel.fol.feature.targetaudience.fragment.TargetAudienceFragment;
import com.branevel.fol.feature.targetaudience.fragment.TargetAudienceFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * Implements HomeComponent with one inject overload per target type. All wiring lives in the
 * fields, which are set only by initialize and never reassigned afterwards.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Resolved through the parent component on each get. Consumed by RemoveArchivedProjectsUseCase
   * and by the StepPresenter and QuestionnairePresenter injectors.
   */
  private Provider<Context> contextProvider;

  /**
   * The only provider this component wraps in DoubleCheck, so every injector built here receives
   * the same Activity instance once the first get has run.
   */
  private Provider<Activity> activityProvider;

  /**
   * Shared by most use cases and injectors here and by projectIdProvider, so it is assigned near
   * the top of initialize.
   */
  private Provider<ApplicationPreferences> applicationPreferencesProvider;

  private Provider<CityRepository> cityRepositoryProvider;

  private Provider<PreparationRepository> preparationRepositoryProvider;

  private Provider<PromoterRepository> promoterRepositoryProvider;

  private Provider<SupervisorRepository> supervisorRepositoryProvider;

  private Provider<ScheduleRepository> scheduleRepositoryProvider;

  private Provider<BreakRepository> breakRepositoryProvider;

  private Provider<InitStepFieldsRepository> initStepFieldsRepositoryProvider;

  private Provider<ContactRepository> contactRepositoryProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<FinishStepFieldsRepository> finishStepFieldsRepositoryProvider;

  private Provider<StepsRepository> stepRepositoryProvider;

  private Provider<QuestionnaireRepository> questionnaireRepositoryProvider;

  /**
   * Has the same generic type as preloadingServiceStateBehaviorSubjectProvider. The two are kept
   * apart only by which parent method each wrapper calls, so swapping them would still compile.
   */
  private Provider<BehaviorSubject<ServiceState>> syncServiceStateBehaviorSubjectProvider;

  private Provider<BehaviorSubject<ServiceState>> preloadingServiceStateBehaviorSubjectProvider;

  /**
   * Derived from the preferences through HomeModule. It is injected into PreparationStepFragment,
   * StepPresenter and QuestionnairePresenter.
   */
  private Provider<Integer> projectIdProvider;

  /**
   * Passed to every use-case factory here except ProgressStateUpdateUseCase's, which receives only
   * its members injector.
   */
  private Provider<Scheduler> tasksSchedulerProvider;

  private Provider<ProjectRepository> projectRepositoryProvider;

  private Provider<GetProjectsUseCase> getProjectsUseCaseProvider;

  private Provider<RemoveArchivedProjectsUseCase> removeArchivedProjectsUseCaseProvider;

  private Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private MembersInjector<SelectProjectFragment> selectProjectFragmentMembersInjector;

  private Provider<GetCombineStaffUseCase> getCombineStaffUseCaseProvider;

  private Provider<GetPromotersUseCase> getPromotersUseCaseProvider;

  private Provider<GetSupervisorsUseCase> getSupervisorsUseCaseProvider;

  private MembersInjector<StaffSelectionFragment> staffSelectionFragmentMembersInjector;

  private Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  private Provider<WorkRepository> workRepositoryProvider;

  private Provider<ViolationRepository> violationRepositoryProvider;

  /**
   * Paired with progressStateUpdateUseCaseProvider below. The injector must exist before the
   * factory is created, because the factory holds it to fill fields on each new instance.
   */
  private MembersInjector<ProgressStateUpdateUseCase> progressStateUpdateUseCaseMembersInjector;

  private Provider<ProgressStateUpdateUseCase> progressStateUpdateUseCaseProvider;

  private MembersInjector<PlaceSelectionFragment> placeSelectionFragmentMembersInjector;

  private Provider<GetPreparationStepUseCase> getPreparationStepUseCaseProvider;

  private Provider<SaveLocalResultInitStepUseCase> saveLocalResultInitStepUseCaseProvider;

  private MembersInjector<PreparationStepFragment> preparationStepFragmentMembersInjector;

  private MembersInjector<DrawerNavigationPresenterImpl> drawerNavigationPresenterImplMembersInjector;

  /**
   * Carries only the work repository. The remaining StartWorkUseCase dependencies go through its
   * factory's constructor arguments.
   */
  private MembersInjector<StartWorkUseCase> startWorkUseCaseMembersInjector;

  private Provider<StartWorkUseCase> startWorkUseCaseProvider;

  private MembersInjector<GoWorkFragment> goWorkFragmentMembersInjector;

  private Provider<GetMultimediaFileUseCase> getMultimediaFileUseCaseProvider;

  private MembersInjector<MultimediaFragment> multimediaFragmentMembersInjector;

  private MembersInjector<HelpFragment> helpFragmentMembersInjector;

  private MembersInjector<TargetAudienceFragment> targetAudienceFragmentMembersInjector;

  private Provider<GetStepUseCase> getStepUseCaseProvider;

  private Provider<CreateViolationUseCase> createViolationUseCaseProvider;

  private Provider<CheckFalsificationsUseCase> checkFalsificationsUseCaseProvider;

  /**
   * Declared before its injector field but assigned after it in initialize. The assignment order
   * is what matters, not the declaration order.
   */
  private Provider<StepsInteractor> stepsInteractorProvider;

  private MembersInjector<StepsInteractor> stepsInteractorMembersInjector;

  private MembersInjector<StepPresenter> stepPresenterMembersInjector;

  private Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private MembersInjector<NewsPresenter> newsPresenterMembersInjector;

  private Provider<GetFinishStepUseCase> getFinishStepUseCaseProvider;

  private Provider<SaveLocalResultFinishStepUseCase> saveLocalResultFinishStepUseCaseProvider;

  private MembersInjector<QuestionnairePresenter> questionnairePresenterMembersInjector;

  private Provider<EndWorkdayUseCase> endWorkdayUseCaseProvider;

  /**
   * Private, so the only way to get an instance is through Builder.build. That method has already
   * checked the required modules.
   */
  private DaggerHomeComponent(Builder builder) {
    // Every provider and injector field is set here before any inject method can be called on the
    // finished component.
    initialize(builder);
  }

  /**
   * Starts a fresh Builder. Each build call yields a separate component with its own memoized
   * Activity provider.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here. Each create call captures the provider references it is given
   * at that moment, so a field used before its own assignment would be captured as null and would
   * fail only later, on injection.
   */
  private void initialize(final Builder builder) {

    // This wrapper does not cache. Each get calls the parent's context method and rejects a null
    // result.
    this.contextProvider = new com_branevel_fol_di_application_ApplicationComponent_context(builder.applicationComponent);

    // DoubleCheck memoizes the ActivityModule factory. The first get creates the value and later
    // gets return that same object, with locking for concurrent first calls.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.applicationPreferencesProvider = new com_branevel_fol_di_application_ApplicationComponent_applicationPreferences(builder.applicationComponent);

    this.cityRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_cityRepository(builder.applicationComponent);

    this.preparationRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_preparationRepository(builder.applicationComponent);

    this.promoterRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_promoterRepository(builder.applicationComponent);

    this.supervisorRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_supervisorRepository(builder.applicationComponent);

    this.scheduleRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_scheduleRepository(builder.applicationComponent);

    this.initStepFieldsRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_initStepFieldsRepository(builder.applicationComponent);

    this.stepRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_stepRepository(builder.applicationComponent);

    this.syncServiceStateBehaviorSubjectProvider = new com_branevel_fol_di_application_ApplicationComponent_syncServiceStateBehaviorSubject(builder.applicationComponent);

    this.preloadingServiceStateBehaviorSubjectProvider = new com_branevel_fol_di_application_ApplicationComponent_preloadingServiceStateBehaviorSubject(builder.applicationComponent);

    // Needs applicationPreferencesProvider, which is assigned above. Moving this line ahead of
    // that assignment would capture a null provider.
    this.projectIdProvider = HomeModule_ProjectIdFactory.create(builder.homeModule, applicationPreferencesProvider);

    this.tasksSchedulerProvider = new com_branevel_fol_di_application_ApplicationComponent_tasksScheduler(builder.applicationComponent);

    this.projectRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_projectRepository(builder.applicationComponent);

    // noOp members injectors mean these use cases receive all of their dependencies through their
    // constructor arguments. No field injection follows construction.
    this.getProjectsUseCaseProvider =
        GetProjectsUseCase_Factory.create(
            MembersInjectors.<GetProjectsUseCase>noOp(),
            tasksSchedulerProvider,
            projectRepositoryProvider);

    // Draws on six repositories plus the context and preferences. It uses only providers already
    // assigned above, including stepRepositoryProvider.
    this.removeArchivedProjectsUseCaseProvider =
        RemoveArchivedProjectsUseCase_Factory.create(
            MembersInjectors.<RemoveArchivedProjectsUseCase>noOp(),
            tasksSchedulerProvider,
            contextProvider,
            applicationPreferencesProvider,
            cityRepositoryProvider,
            preparationRepositoryProvider,
            promoterRepositoryProvider,
            supervisorRepositoryProvider,
            scheduleRepositoryProvider,
            stepRepositoryProvider);

    // Assigned immediately before its only consumer, AuthorizationUseCase. It has no other user in
    // this component.
    this.authorizationRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_authorizationRepository(builder.applicationComponent);

    this.authorizationUseCaseProvider =
        AuthorizationUseCase_Factory.create(
            MembersInjectors.<AuthorizationUseCase>noOp(),
            tasksSchedulerProvider,
            authorizationRepositoryProvider);

    // SelectProjectFragment gets three use cases plus the shared Activity and preferences. All
    // five providers must already be set at this point.
    this.selectProjectFragmentMembersInjector =
        SelectProjectFragment_MembersInjector.create(
            getProjectsUseCaseProvider,
            removeArchivedProjectsUseCaseProvider,
            authorizationUseCaseProvider,
            activityProvider,
            applicationPreferencesProvider);

    // Combines the promoter, supervisor and city repositories. The separate promoter and
    // supervisor use cases below reuse the same repository providers.
    this.getCombineStaffUseCaseProvider =
        GetCombineStaffUseCase_Factory.create(
            MembersInjectors.<GetCombineStaffUseCase>noOp(),
            tasksSchedulerProvider,
            promoterRepositoryProvider,
            supervisorRepositoryProvider,
            cityRepositoryProvider,
            applicationPreferencesProvider);

    this.getPromotersUseCaseProvider =
        GetPromotersUseCase_Factory.create(
            MembersInjectors.<GetPromotersUseCase>noOp(),
            tasksSchedulerProvider,
            promoterRepositoryProvider,
            applicationPreferencesProvider);

    this.getSupervisorsUseCaseProvider =
        GetSupervisorsUseCase_Factory.create(
            MembersInjectors.<GetSupervisorsUseCase>noOp(),
            tasksSchedulerProvider,
            supervisorRepositoryProvider,
            applicationPreferencesProvider);

    // The fragment receives the combined use case and both single-role use cases. These are built
    // just above for that reason.
    this.staffSelectionFragmentMembersInjector =
        StaffSelectionFragment_MembersInjector.create(
            activityProvider,
            getCombineStaffUseCaseProvider,
            getPromotersUseCaseProvider,
            getSupervisorsUseCaseProvider,
            applicationPreferencesProvider);

    this.getScheduleUseCaseProvider =
        GetScheduleUseCase_Factory.create(
            MembersInjectors.<GetScheduleUseCase>noOp(),
            tasksSchedulerProvider,
            scheduleRepositoryProvider,
            applicationPreferencesProvider);

    // The work and violation repositories are fetched here because the ProgressStateUpdateUseCase
    // injector on the next lines needs them.
    this.workRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_workRepository(builder.applicationComponent);

    this.violationRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_violationRepository(builder.applicationComponent);

    // Fills the use case's fields from the preferences, work repository and violation repository.
    // The factory below passes each new instance through this injector after constructing it.
    this.progressStateUpdateUseCaseMembersInjector =
        ProgressStateUpdateUseCase_MembersInjector.create(
            applicationPreferencesProvider, workRepositoryProvider, violationRepositoryProvider);

    // The factory takes no other arguments, so every dependency of this use case arrives through
    // field injection. It is then shared by the PlaceSelection, PreparationStep and
    // QuestionnairePresenter injectors.
    this.progressStateUpdateUseCaseProvider =
        ProgressStateUpdateUseCase_Factory.create(progressStateUpdateUseCaseMembersInjector);

    this.placeSelectionFragmentMembersInjector =
        PlaceSelectionFragment_MembersInjector.create(
            getScheduleUseCaseProvider,
            applicationPreferencesProvider,
            progressStateUpdateUseCaseProvider,
            activityProvider);

    // Reads both the preparation repository and the init-step fields repository. The save use case
    // below reuses the same init-step provider.
    this.getPreparationStepUseCaseProvider =
        GetPreparationStepUseCase_Factory.create(
            MembersInjectors.<GetPreparationStepUseCase>noOp(),
            tasksSchedulerProvider,
            preparationRepositoryProvider,
            applicationPreferencesProvider,
            initStepFieldsRepositoryProvider);

    this.saveLocalResultInitStepUseCaseProvider =
        SaveLocalResultInitStepUseCase_Factory.create(
            MembersInjectors.<SaveLocalResultInitStepUseCase>noOp(),
            tasksSchedulerProvider,
            initStepFieldsRepositoryProvider);

    // Uses projectIdProvider, so each injection of this fragment takes the project id through
    // HomeModule as it reads at that moment.
    this.preparationStepFragmentMembersInjector =
        PreparationStepFragment_MembersInjector.create(
            activityProvider,
            projectIdProvider,
            getPreparationStepUseCaseProvider,
            saveLocalResultInitStepUseCaseProvider,
            applicationPreferencesProvider,
            progressStateUpdateUseCaseProvider);

    // These four repository providers are assigned ahead of EndWorkdayUseCase, which is their
    // first consumer.
    this.contactRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_contactRepository(builder.applicationComponent);

    this.breakRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_breakRepository(builder.applicationComponent);

    this.newsRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_newsRepository(builder.applicationComponent);

    this.finishStepFieldsRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_finishStepFieldsRepository(builder.applicationComponent);

    // Touches the most repositories of any use case here. All seven providers must be assigned
    // before this line.
    this.endWorkdayUseCaseProvider =
        EndWorkdayUseCase_Factory.create(
            MembersInjectors.<EndWorkdayUseCase>noOp(),
            tasksSchedulerProvider,
            applicationPreferencesProvider,
            initStepFieldsRepositoryProvider,
            contactRepositoryProvider,
            breakRepositoryProvider,
            newsRepositoryProvider,
            stepRepositoryProvider,
            finishStepFieldsRepositoryProvider);

    // The drawer presenter needs only the preferences and the end-of-workday use case.
    this.drawerNavigationPresenterImplMembersInjector =
        DrawerNavigationPresenterImpl_MembersInjector.create(
            applicationPreferencesProvider, endWorkdayUseCaseProvider);

    // Built before startWorkUseCaseProvider because the factory keeps this injector and applies it
    // to each instance it constructs.
    this.startWorkUseCaseMembersInjector = StartWorkUseCase_MembersInjector.create(workRepositoryProvider);

    // Constructor arguments cover the scheduler, preferences and violation repository. The work
    // repository arrives through the injector above.
    this.startWorkUseCaseProvider =
        StartWorkUseCase_Factory.create(
            startWorkUseCaseMembersInjector,
            tasksSchedulerProvider,
            applicationPreferencesProvider,
            violationRepositoryProvider);

    // The fragment receives the shared Activity, the preferences and the start-work use case.
    this.goWorkFragmentMembersInjector =
        GoWorkFragment_MembersInjector.create(
            activityProvider, applicationPreferencesProvider, startWorkUseCaseProvider);

    // Uses the contact and init-step field repositories. Both are assigned earlier in initialize.
    this.getMultimediaFileUseCaseProvider =
        GetMultimediaFileUseCase_Factory.create(
            MembersInjectors.<GetMultimediaFileUseCase>noOp(),
            tasksSchedulerProvider,
            contactRepositoryProvider,
            initStepFieldsRepositoryProvider);

    // The fragment receives the multimedia use case and the shared Activity.
    this.multimediaFragmentMembersInjector =
        MultimediaFragment_MembersInjector.create(
            getMultimediaFileUseCaseProvider, activityProvider);

    // HelpFragment and TargetAudienceFragment both receive only the preferences.
    this.helpFragmentMembersInjector = HelpFragment_MembersInjector.create(applicationPreferencesProvider);

    this.targetAudienceFragmentMembersInjector =
        TargetAudienceFragment_MembersInjector.create(applicationPreferencesProvider);

    // The step use case reads the step repository and the preferences.
    this.getStepUseCaseProvider =
        GetStepUseCase_Factory.create(
            MembersInjectors.<GetStepUseCase>noOp(),
            tasksSchedulerProvider,
            stepRepositoryProvider,
            applicationPreferencesProvider);

    // Assigned here because the StepsInteractor injector just below is its first consumer.
    // GetFinishStepUseCase reuses it later.
    this.questionnaireRepositoryProvider = new com_branevel_fol_di_application_ApplicationComponent_questionnaireRepository(builder.applicationComponent);

    // Fills StepsInteractor fields with the break, work, violation and questionnaire repositories.
    // StepsInteractor_Factory receives it further down and applies it after constructing each
    // interactor.
    this.stepsInteractorMembersInjector =
        StepsInteractor_MembersInjector.create(
            breakRepositoryProvider,
            workRepositoryProvider,
            violationRepositoryProvider,
            questionnaireRepositoryProvider);

    // CreateViolationUseCase and CheckFalsificationsUseCase are consumed only by
    // StepsInteractor_Factory. They are assigned just before it.
    this.createViolationUseCaseProvider =
        CreateViolationUseCase_Factory.create(
            MembersInjectors.<CreateViolationUseCase>noOp(),
            tasksSchedulerProvider,
            violationRepositoryProvider);

    this.checkFalsificationsUseCaseProvider =
        CheckFalsificationsUseCase_Factory.create(
            MembersInjectors.<CheckFalsificationsUseCase>noOp(),
            tasksSchedulerProvider,
            contactRepositoryProvider,
            violationRepositoryProvider,
            applicationPreferencesProvider);

    // Constructor dependencies are the preferences, the contact repository and the two
    // violation-related use cases. Field dependencies come from stepsInteractorMembersInjector.
    this.stepsInteractorProvider =
        StepsInteractor_Factory.create(
            stepsInteractorMembersInjector,
            applicationPreferencesProvider,
            contactRepositoryProvider,
            createViolationUseCaseProvider,
            checkFalsificationsUseCaseProvider);

    // StepPresenter is the only target here that receives both service-state subjects, together
    // with the context, project id and interactor.
    this.stepPresenterMembersInjector =
        StepPresenter_MembersInjector.create(
            contextProvider,
            projectIdProvider,
            getStepUseCaseProvider,
            applicationPreferencesProvider,
            stepsInteractorProvider,
            syncServiceStateBehaviorSubjectProvider,
            preloadingServiceStateBehaviorSubjectProvider);

    // Unlike the other use-case factories in this method, this one is created without a members
    // injector argument.
    this.getNewsUseCaseProvider =
        GetNewsUseCase_Factory.create(
            tasksSchedulerProvider, newsRepositoryProvider, applicationPreferencesProvider);

    this.newsPresenterMembersInjector = NewsPresenter_MembersInjector.create(getNewsUseCaseProvider);

    // Reads the questionnaire and finish-step field repositories. The save use case below reuses
    // the same finish-step provider.
    this.getFinishStepUseCaseProvider =
        GetFinishStepUseCase_Factory.create(
            MembersInjectors.<GetFinishStepUseCase>noOp(),
            tasksSchedulerProvider,
            questionnaireRepositoryProvider,
            applicationPreferencesProvider,
            finishStepFieldsRepositoryProvider);

    this.saveLocalResultFinishStepUseCaseProvider =
        SaveLocalResultFinishStepUseCase_Factory.create(
            MembersInjectors.<SaveLocalResultFinishStepUseCase>noOp(),
            tasksSchedulerProvider,
            finishStepFieldsRepositoryProvider);

    // The questionnaire presenter receives the context, the project id, both finish-step use cases
    // and the progress-state use case.
    this.questionnairePresenterMembersInjector =
        QuestionnairePresenter_MembersInjector.create(
            contextProvider,
            projectIdProvider,
            getFinishStepUseCaseProvider,
            saveLocalResultFinishStepUseCaseProvider,
            progressStateUpdateUseCaseProvider);
  }

  /**
   * Each inject overload only delegates to its stored injector, which sets the target's fields.
   * Calling it again on the same object reads the providers once more.
   */
  @Override
  public void inject(SelectProjectFragment selectProjectFragment) {
    selectProjectFragmentMembersInjector.injectMembers(selectProjectFragment);
  }

  @Override
  public void inject(StaffSelectionFragment staffSelectionFragment) {
    staffSelectionFragmentMembersInjector.injectMembers(staffSelectionFragment);
  }

  @Override
  public void inject(PlaceSelectionFragment placeSelectionFragment) {
    placeSelectionFragmentMembersInjector.injectMembers(placeSelectionFragment);
  }

  @Override
  public void inject(DrawerNavigationPresenterImpl target) {
    drawerNavigationPresenterImplMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PreparationStepFragment preparationStepFragment) {
    preparationStepFragmentMembersInjector.injectMembers(preparationStepFragment);
  }

  @Override
  public void inject(GoWorkFragment goWorkFragment) {
    goWorkFragmentMembersInjector.injectMembers(goWorkFragment);
  }

  @Override
  public void inject(MultimediaFragment multimediaFragment) {
    multimediaFragmentMembersInjector.injectMembers(multimediaFragment);
  }

  @Override
  public void inject(HelpFragment helpFragment) {
    helpFragmentMembersInjector.injectMembers(helpFragment);
  }

  @Override
  public void inject(TargetAudienceFragment targetAudienceFragment) {
    targetAudienceFragmentMembersInjector.injectMembers(targetAudienceFragment);
  }

  /**
   * StepPresenter gets its values only when this method runs. Nothing here injects it
   * automatically.
   */
  @Override
  public void inject(StepPresenter target) {
    stepPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(NewsPresenter newsPresenter) {
    newsPresenterMembersInjector.injectMembers(newsPresenter);
  }

  @Override
  public void inject(QuestionnairePresenter questionnairePresenter) {
    questionnairePresenterMembersInjector.injectMembers(questionnairePresenter);
  }

  /**
   * Holds the two modules and the parent component until build. Each setter replaces any earlier
   * value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private HomeModule homeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validates the collected inputs and then creates the component. Building twice gives two
     * independent components that share the same module and parent objects.
     */
    public HomeComponent build() {
      // ActivityModule is required because it supplies the memoized Activity. Without it build
      // throws IllegalStateException.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // HomeModule is optional. When it was not set, a new default instance is created here.
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      // The parent component is required, since every wrapper provider below delegates to it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passing the builder lets initialize read the three fields directly.
      return new DaggerHomeComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at set time for a null argument, so build never
     * sees an explicitly set null.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument is rejected here too. Leaving HomeModule unset instead makes build fall back
     * to a default instance.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * The given parent is stored as is and queried later by the wrapper providers on each get.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's context method to a Provider. The wrapper classes below follow the same
   * pattern for other parent methods.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Calls the parent on every get without caching. A null result makes checkNotNull throw
      // NullPointerException with the given message.
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs applicationPreferencesProvider, the most widely shared dependency in initialize.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_applicationPreferences
      implements Provider<ApplicationPreferences> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_applicationPreferences(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApplicationPreferences get() {
      return Preconditions.checkNotNull(
          applicationComponent.applicationPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by RemoveArchivedProjectsUseCase and GetCombineStaffUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_cityRepository
      implements Provider<CityRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_cityRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CityRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.cityRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by RemoveArchivedProjectsUseCase and GetPreparationStepUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_preparationRepository
      implements Provider<PreparationRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_preparationRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PreparationRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.preparationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by RemoveArchivedProjectsUseCase, GetCombineStaffUseCase and GetPromotersUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_promoterRepository
      implements Provider<PromoterRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_promoterRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PromoterRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.promoterRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by RemoveArchivedProjectsUseCase, GetCombineStaffUseCase and GetSupervisorsUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_supervisorRepository
      implements Provider<SupervisorRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_supervisorRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SupervisorRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.supervisorRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by RemoveArchivedProjectsUseCase and GetScheduleUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_scheduleRepository
      implements Provider<ScheduleRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_scheduleRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ScheduleRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.scheduleRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by EndWorkdayUseCase and by the StepsInteractor members injector.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_breakRepository
      implements Provider<BreakRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_breakRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BreakRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.breakRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both preparation-step use cases, EndWorkdayUseCase and GetMultimediaFileUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_initStepFieldsRepository
      implements Provider<InitStepFieldsRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_initStepFieldsRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InitStepFieldsRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.initStepFieldsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by EndWorkdayUseCase, GetMultimediaFileUseCase, CheckFalsificationsUseCase and
   * StepsInteractor's constructor.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_contactRepository
      implements Provider<ContactRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_contactRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContactRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.contactRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by EndWorkdayUseCase and GetNewsUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_newsRepository
      implements Provider<NewsRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_newsRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NewsRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.newsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by EndWorkdayUseCase and both finish-step use cases.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_finishStepFieldsRepository
      implements Provider<FinishStepFieldsRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_finishStepFieldsRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FinishStepFieldsRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.finishStepFieldsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the StepsRepository type through the parent's stepRepository method. Consumers are
   * RemoveArchivedProjectsUseCase, EndWorkdayUseCase and GetStepUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_stepRepository
      implements Provider<StepsRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_stepRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public StepsRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.stepRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the StepsInteractor members injector and GetFinishStepUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_questionnaireRepository
      implements Provider<QuestionnaireRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_questionnaireRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public QuestionnaireRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.questionnaireRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns whatever subject the parent exposes for sync state. StepPresenter is its only consumer
   * here.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_syncServiceStateBehaviorSubject
      implements Provider<BehaviorSubject<ServiceState>> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_syncServiceStateBehaviorSubject(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BehaviorSubject<ServiceState> get() {
      return Preconditions.checkNotNull(
          applicationComponent.syncServiceStateBehaviorSubject(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape as the sync-state wrapper but calls the preloading method. It is also consumed only
   * by StepPresenter.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_preloadingServiceStateBehaviorSubject
      implements Provider<BehaviorSubject<ServiceState>> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_preloadingServiceStateBehaviorSubject(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BehaviorSubject<ServiceState> get() {
      return Preconditions.checkNotNull(
          applicationComponent.preloadingServiceStateBehaviorSubject(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the scheduler handed to nearly every use-case factory. A null from the parent fails
   * at the first get, not at build time.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_tasksScheduler
      implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_tasksScheduler(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          applicationComponent.tasksScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by GetProjectsUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_projectRepository
      implements Provider<ProjectRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_projectRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProjectRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.projectRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by AuthorizationUseCase.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_authorizationRepository
      implements Provider<AuthorizationRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_authorizationRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthorizationRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.authorizationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the ProgressStateUpdateUseCase, StartWorkUseCase and StepsInteractor members
   * injectors.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_workRepository
      implements Provider<WorkRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_workRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WorkRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.workRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by three injectors and three use-case factories. It is among the most widely shared
   * repositories here.
   */
  private static class com_branevel_fol_di_application_ApplicationComponent_violationRepository
      implements Provider<ViolationRepository> {
    private final ApplicationComponent applicationComponent;

    com_branevel_fol_di_application_ApplicationComponent_violationRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ViolationRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.violationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
