/*
 * Fills the dependency fields of a SyncService from fourteen javax.inject providers: seven
 * repositories, the FolService client, application preferences, three field-result mappers, the
 * end-workday use case and a BehaviorSubject of ServiceState. The providers are captured once,
 * through the constructor or the create factory, and nothing is resolved at that point. Each call
 * to injectMembers then pulls one value from every provider and writes it straight into the
 * matching field of the given service. The static inject methods do the same for a single field,
 * so a caller can set one dependency without building the whole injector.
 */
package com.branevel.fol.feature.sync;

import com.branevel.data.entity.mapper.FieldResultModelToFieldContactRequestEntityMapper;
import com.branevel.data.entity.mapper.FieldResultModelToFinishStepRequestEntityMapper;
import com.branevel.data.entity.mapper.FieldResultModelToRequestEntityMapper;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.ServiceState;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.BreakRepository;
import com.branevel.domain.repository.ContactRepository;
import com.branevel.domain.repository.FileRepository;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.repository.WorkRepository;
import com.branevel.domain.usecase.EndWorkdayUseCase;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider again;
 * whether two injected services end up sharing an object depends only on what each provider's
 * get() hands out.
 */
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  private final Provider<InitStepFieldsRepository> mInitStepFieldsRepositoryProvider;

  private final Provider<FinishStepFieldsRepository> mFinishStepFieldsRepositoryProvider;

  private final Provider<FileRepository> mFileRepositoryProvider;

  private final Provider<ViolationRepository> mViolationRepositoryProvider;

  /**
   * Feeds SyncService.mFosService; the provider, the field and injectMFosService all use this
   * exact name, so renaming one side means renaming the assignments in injectMembers and the
   * static helper too.
   */
  private final Provider<FolService> mFosServiceProvider;

  private final Provider<ApplicationPreferences> mApplicationPreferencesProvider;

  /**
   * The three mapper providers are kept apart by their distinct generic types, so each can only be
   * paired with the field of the same mapper type.
   */
  private final Provider<FieldResultModelToRequestEntityMapper>
      mFieldResultModelToRequestEntityMapperProvider;

  private final Provider<FieldResultModelToFinishStepRequestEntityMapper>
      mFieldResultModelToFinishStepRequestEntityMapperProvider;

  private final Provider<ContactRepository> mContactRepositoryProvider;

  private final Provider<BreakRepository> mBreakRepositoryProvider;

  private final Provider<WorkRepository> mWorkRepositoryProvider;

  private final Provider<FieldResultModelToFieldContactRequestEntityMapper>
      mFieldResultModelToFieldContactRequestEntityMapperProvider;

  private final Provider<EndWorkdayUseCase> mEndWorkdayUseCaseProvider;

  /**
   * The injector hands over the provider's subject as is; it adds no initial ServiceState and
   * subscribes to nothing.
   */
  private final Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider;

  /**
   * Stores the providers in argument order without calling them or checking them for null; a null
   * provider only surfaces as a NullPointerException when injectMembers or a static helper calls
   * get() on it.
   */
  public SyncService_MembersInjector(
      Provider<InitStepFieldsRepository> mInitStepFieldsRepositoryProvider,
      Provider<FinishStepFieldsRepository> mFinishStepFieldsRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider,
      Provider<ViolationRepository> mViolationRepositoryProvider,
      Provider<FolService> mFosServiceProvider,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider,
      Provider<FieldResultModelToRequestEntityMapper> mFieldResultModelToRequestEntityMapperProvider,
      Provider<FieldResultModelToFinishStepRequestEntityMapper>
              mFieldResultModelToFinishStepRequestEntityMapperProvider,
      Provider<ContactRepository> mContactRepositoryProvider,
      Provider<BreakRepository> mBreakRepositoryProvider,
      Provider<WorkRepository> mWorkRepositoryProvider,
      Provider<FieldResultModelToFieldContactRequestEntityMapper>
              mFieldResultModelToFieldContactRequestEntityMapperProvider,
      Provider<EndWorkdayUseCase> mEndWorkdayUseCaseProvider,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider) {
    this.mInitStepFieldsRepositoryProvider = mInitStepFieldsRepositoryProvider;
    this.mFinishStepFieldsRepositoryProvider = mFinishStepFieldsRepositoryProvider;
    this.mFileRepositoryProvider = mFileRepositoryProvider;
    this.mViolationRepositoryProvider = mViolationRepositoryProvider;
    this.mFosServiceProvider = mFosServiceProvider;
    this.mApplicationPreferencesProvider = mApplicationPreferencesProvider;
    this.mFieldResultModelToRequestEntityMapperProvider =
        mFieldResultModelToRequestEntityMapperProvider;
    this.mFieldResultModelToFinishStepRequestEntityMapperProvider =
        mFieldResultModelToFinishStepRequestEntityMapperProvider;
    this.mContactRepositoryProvider = mContactRepositoryProvider;
    this.mBreakRepositoryProvider = mBreakRepositoryProvider;
    this.mWorkRepositoryProvider = mWorkRepositoryProvider;
    this.mFieldResultModelToFieldContactRequestEntityMapperProvider =
        mFieldResultModelToFieldContactRequestEntityMapperProvider;
    this.mEndWorkdayUseCaseProvider = mEndWorkdayUseCaseProvider;
    this.mStateBehaviorSubjectProvider = mStateBehaviorSubjectProvider;
  }

  /**
   * Static factory that forwards the same fourteen providers, in the same order, to the
   * constructor and returns the result typed as the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<SyncService> create(
      Provider<InitStepFieldsRepository> mInitStepFieldsRepositoryProvider,
      Provider<FinishStepFieldsRepository> mFinishStepFieldsRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider,
      Provider<ViolationRepository> mViolationRepositoryProvider,
      Provider<FolService> mFosServiceProvider,
      Provider<ApplicationPreferences> mApplicationPreferencesProvider,
      Provider<FieldResultModelToRequestEntityMapper> mFieldResultModelToRequestEntityMapperProvider,
      Provider<FieldResultModelToFinishStepRequestEntityMapper>
              mFieldResultModelToFinishStepRequestEntityMapperProvider,
      Provider<ContactRepository> mContactRepositoryProvider,
      Provider<BreakRepository> mBreakRepositoryProvider,
      Provider<WorkRepository> mWorkRepositoryProvider,
      Provider<FieldResultModelToFieldContactRequestEntityMapper>
              mFieldResultModelToFieldContactRequestEntityMapperProvider,
      Provider<EndWorkdayUseCase> mEndWorkdayUseCaseProvider,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider) {
    return new SyncService_MembersInjector(
        mInitStepFieldsRepositoryProvider,
        mFinishStepFieldsRepositoryProvider,
        mFileRepositoryProvider,
        mViolationRepositoryProvider,
        mFosServiceProvider,
        mApplicationPreferencesProvider,
        mFieldResultModelToRequestEntityMapperProvider,
        mFieldResultModelToFinishStepRequestEntityMapperProvider,
        mContactRepositoryProvider,
        mBreakRepositoryProvider,
        mWorkRepositoryProvider,
        mFieldResultModelToFieldContactRequestEntityMapperProvider,
        mEndWorkdayUseCaseProvider,
        mStateBehaviorSubjectProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at this moment and in this order; if, say, the seventh provider throws, the
    // first six fields are already set and the remaining ones keep whatever values they had,
    // leaving the service partly injected.
    instance.mInitStepFieldsRepository = mInitStepFieldsRepositoryProvider.get();
    instance.mFinishStepFieldsRepository = mFinishStepFieldsRepositoryProvider.get();
    instance.mFileRepository = mFileRepositoryProvider.get();
    instance.mViolationRepository = mViolationRepositoryProvider.get();
    // Direct field writes like these need SyncService to expose the fields to this package; making
    // any of them private would stop this class from compiling.
    instance.mFosService = mFosServiceProvider.get();
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
    instance.mFieldResultModelToRequestEntityMapper =
        mFieldResultModelToRequestEntityMapperProvider.get();
    instance.mFieldResultModelToFinishStepRequestEntityMapper =
        mFieldResultModelToFinishStepRequestEntityMapperProvider.get();
    instance.mContactRepository = mContactRepositoryProvider.get();
    instance.mBreakRepository = mBreakRepositoryProvider.get();
    instance.mWorkRepository = mWorkRepositoryProvider.get();
    instance.mFieldResultModelToFieldContactRequestEntityMapper =
        mFieldResultModelToFieldContactRequestEntityMapperProvider.get();
    instance.mEndWorkdayUseCase = mEndWorkdayUseCaseProvider.get();
    // Assigned last, so this field is left untouched whenever any earlier provider fails.
    instance.mStateBehaviorSubject = mStateBehaviorSubjectProvider.get();
  }

  /**
   * Single-field counterpart of injectMembers with no null check on the service: a null instance
   * ends in a NullPointerException, but only after the provider's get() has already run, because
   * Java evaluates the right-hand side before checking the target reference.
   */
  public static void injectMInitStepFieldsRepository(
      SyncService instance, Provider<InitStepFieldsRepository> mInitStepFieldsRepositoryProvider) {
    instance.mInitStepFieldsRepository = mInitStepFieldsRepositoryProvider.get();
  }

  /**
   * Same pattern as the other static helpers: one provider call, one field write, nothing else set
   * or checked.
   */
  public static void injectMFinishStepFieldsRepository(
      SyncService instance,
      Provider<FinishStepFieldsRepository> mFinishStepFieldsRepositoryProvider) {
    instance.mFinishStepFieldsRepository = mFinishStepFieldsRepositoryProvider.get();
  }

  public static void injectMFileRepository(
      SyncService instance, Provider<FileRepository> mFileRepositoryProvider) {
    instance.mFileRepository = mFileRepositoryProvider.get();
  }

  public static void injectMViolationRepository(
      SyncService instance, Provider<ViolationRepository> mViolationRepositoryProvider) {
    instance.mViolationRepository = mViolationRepositoryProvider.get();
  }

  /**
   * Sets only mFosService; the other thirteen fields are left as they are.
   */
  public static void injectMFosService(
      SyncService instance, Provider<FolService> mFosServiceProvider) {
    instance.mFosService = mFosServiceProvider.get();
  }

  public static void injectMApplicationPreferences(
      SyncService instance, Provider<ApplicationPreferences> mApplicationPreferencesProvider) {
    instance.mApplicationPreferences = mApplicationPreferencesProvider.get();
  }

  public static void injectMFieldResultModelToRequestEntityMapper(
      SyncService instance,
      Provider<FieldResultModelToRequestEntityMapper>
          mFieldResultModelToRequestEntityMapperProvider) {
    instance.mFieldResultModelToRequestEntityMapper =
        mFieldResultModelToRequestEntityMapperProvider.get();
  }

  /**
   * Lets a caller replace only the finish-step mapper, for example in a test, without touching the
   * other two mappers.
   */
  public static void injectMFieldResultModelToFinishStepRequestEntityMapper(
      SyncService instance,
      Provider<FieldResultModelToFinishStepRequestEntityMapper>
          mFieldResultModelToFinishStepRequestEntityMapperProvider) {
    instance.mFieldResultModelToFinishStepRequestEntityMapper =
        mFieldResultModelToFinishStepRequestEntityMapperProvider.get();
  }

  public static void injectMContactRepository(
      SyncService instance, Provider<ContactRepository> mContactRepositoryProvider) {
    instance.mContactRepository = mContactRepositoryProvider.get();
  }

  /**
   * Each call asks the provider again, so calling this twice may store a different BreakRepository
   * the second time.
   */
  public static void injectMBreakRepository(
      SyncService instance, Provider<BreakRepository> mBreakRepositoryProvider) {
    instance.mBreakRepository = mBreakRepositoryProvider.get();
  }

  public static void injectMWorkRepository(
      SyncService instance, Provider<WorkRepository> mWorkRepositoryProvider) {
    instance.mWorkRepository = mWorkRepositoryProvider.get();
  }

  public static void injectMFieldResultModelToFieldContactRequestEntityMapper(
      SyncService instance,
      Provider<FieldResultModelToFieldContactRequestEntityMapper>
          mFieldResultModelToFieldContactRequestEntityMapperProvider) {
    instance.mFieldResultModelToFieldContactRequestEntityMapper =
        mFieldResultModelToFieldContactRequestEntityMapperProvider.get();
  }

  /**
   * Sets mEndWorkdayUseCase alone; it does not check that the other fields have been injected.
   */
  public static void injectMEndWorkdayUseCase(
      SyncService instance, Provider<EndWorkdayUseCase> mEndWorkdayUseCaseProvider) {
    instance.mEndWorkdayUseCase = mEndWorkdayUseCaseProvider.get();
  }

  /**
   * Replaces the service's subject reference; anything still holding the old subject keeps it and
   * will not see values pushed to the new one.
   */
  public static void injectMStateBehaviorSubject(
      SyncService instance,
      Provider<BehaviorSubject<ServiceState>> mStateBehaviorSubjectProvider) {
    instance.mStateBehaviorSubject = mStateBehaviorSubjectProvider.get();
  }
}
