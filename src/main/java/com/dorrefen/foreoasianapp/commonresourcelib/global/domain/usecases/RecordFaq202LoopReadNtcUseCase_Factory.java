/*
 * Supplies RecordFaq202LoopReadNtcUseCase objects to the Dagger graph from three providers:
 * CommonEventDisposeUtils, ContentRepository and Faq202Repository. create and the private
 * constructor store them, get resolves each one, and newInstance passes the three results to the
 * constructor in the same order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new RecordFaq202LoopReadNtcUseCase on each get().
 */
public final class RecordFaq202LoopReadNtcUseCase_Factory implements Factory<RecordFaq202LoopReadNtcUseCase> {
  private final Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * It is named repositoryProvider but typed Faq202Repository. The content repository has its own
   * field, so the generic name refers to this one only.
   */
  private final Provider<Faq202Repository> repositoryProvider;

  private RecordFaq202LoopReadNtcUseCase_Factory(Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<Faq202Repository> repositoryProvider) {
    this.commonEventDisposeUtilsProvider = commonEventDisposeUtilsProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordFaq202LoopReadNtcUseCase get() {
    // The arguments are evaluated left to right, so the event utilities are resolved first and the
    // FAQ repository last. If one provider throws, the later ones are never asked.
    return newInstance(commonEventDisposeUtilsProvider.get(), contentRepositoryProvider.get(), repositoryProvider.get());
  }

  public static RecordFaq202LoopReadNtcUseCase_Factory create(Provider<CommonEventDisposeUtils> commonEventDisposeUtilsProvider, Provider<ContentRepository> contentRepositoryProvider, Provider<Faq202Repository> repositoryProvider) {
    return new RecordFaq202LoopReadNtcUseCase_Factory(commonEventDisposeUtilsProvider, contentRepositoryProvider, repositoryProvider);
  }

  public static RecordFaq202LoopReadNtcUseCase newInstance(CommonEventDisposeUtils commonEventDisposeUtils, ContentRepository contentRepository, Faq202Repository repository) {
    return new RecordFaq202LoopReadNtcUseCase(commonEventDisposeUtils, contentRepository, repository);
  }
}
