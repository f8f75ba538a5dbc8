/*
 * Fills the three sub-mapper fields of StepEntityToModelMapper from Dagger providers. The instance
 * method sets all three at once from providers fixed at construction, while each static inject
 * method sets one field from a provider passed in the call. Every write goes straight to a
 * package-private field, so this class has to stay in the mapper's package.
 */
package com.branevel.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepEntityToModelMapper_MembersInjector
    implements MembersInjector<StepEntityToModelMapper> {
  private final Provider<ChoiceEntityToModelMapper> mChoiceEntityToModelMapperProvider;

  private final Provider<FieldEntityToModelMapper> mFieldEntityToModelMapperProvider;

  private final Provider<AttachmentToModelMapper> mAttachmentToModelMapperProvider;

  /**
   * The providers are stored once here and reused for every instance this injector fills.
   */
  public StepEntityToModelMapper_MembersInjector(
      Provider<ChoiceEntityToModelMapper> mChoiceEntityToModelMapperProvider,
      Provider<FieldEntityToModelMapper> mFieldEntityToModelMapperProvider,
      Provider<AttachmentToModelMapper> mAttachmentToModelMapperProvider) {
    this.mChoiceEntityToModelMapperProvider = mChoiceEntityToModelMapperProvider;
    this.mFieldEntityToModelMapperProvider = mFieldEntityToModelMapperProvider;
    this.mAttachmentToModelMapperProvider = mAttachmentToModelMapperProvider;
  }

  public static MembersInjector<StepEntityToModelMapper> create(
      Provider<ChoiceEntityToModelMapper> mChoiceEntityToModelMapperProvider,
      Provider<FieldEntityToModelMapper> mFieldEntityToModelMapperProvider,
      Provider<AttachmentToModelMapper> mAttachmentToModelMapperProvider) {
    return new StepEntityToModelMapper_MembersInjector(
        mChoiceEntityToModelMapperProvider,
        mFieldEntityToModelMapperProvider,
        mAttachmentToModelMapperProvider);
  }

  /**
   * Rejects a null instance with NullPointerException before any provider is touched, then calls
   * each provider once per injection, so every mapper receives whatever the providers supply at
   * that moment.
   */
  @Override
  public void injectMembers(StepEntityToModelMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mChoiceEntityToModelMapper = mChoiceEntityToModelMapperProvider.get();
    instance.mFieldEntityToModelMapper = mFieldEntityToModelMapperProvider.get();
    instance.mAttachmentToModelMapper = mAttachmentToModelMapperProvider.get();
  }

  /**
   * Sets only the choice mapper and leaves the other two fields as they are.
   */
  public static void injectMChoiceEntityToModelMapper(
      StepEntityToModelMapper instance,
      Provider<ChoiceEntityToModelMapper> mChoiceEntityToModelMapperProvider) {
    instance.mChoiceEntityToModelMapper = mChoiceEntityToModelMapperProvider.get();
  }

  /**
   * Sets only the field-entity mapper.
   */
  public static void injectMFieldEntityToModelMapper(
      StepEntityToModelMapper instance,
      Provider<FieldEntityToModelMapper> mFieldEntityToModelMapperProvider) {
    instance.mFieldEntityToModelMapper = mFieldEntityToModelMapperProvider.get();
  }

  /**
   * Sets only the attachment mapper; together with the two methods above, a caller can wire the
   * fields one at a time.
   */
  public static void injectMAttachmentToModelMapper(
      StepEntityToModelMapper instance,
      Provider<AttachmentToModelMapper> mAttachmentToModelMapperProvider) {
    instance.mAttachmentToModelMapper = mAttachmentToModelMapperProvider.get();
  }
}
