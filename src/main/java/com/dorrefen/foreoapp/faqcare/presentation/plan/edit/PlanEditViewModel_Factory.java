/*
 * Makes PlanEditViewModel instances from five providers: create() stores them, and get() reads
 * each provider once per call and passes the five values to newInstance(), which forwards them
 * unchanged to the constructor. The factory keeps no other state, so one factory can serve many
 * get() calls, and each call produces a separate view model.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.edit;

import android.content.Context;

import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository;
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetChangePlanListUseCase;
import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one provider for each PlanEditViewModel constructor argument. The view model needs both
 * the NorverexRepository and the NorverexRepositoryV2.
 */
public final class PlanEditViewModel_Factory implements Factory<PlanEditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NorverexRepository> norverexRepositoryProvider;

  private final Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider;

  private final Provider<GetChangePlanListUseCase> getChangePlanListUseCaseProvider;

  private final Provider<NorverexRepositoryV2> norverexRepositoryV2Provider;

  /**
   * Private, so instances come only from create(); a null provider is accepted here and fails only
   * later, with a NullPointerException when get() dereferences it.
   */
  private PlanEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<GetChangePlanListUseCase> getChangePlanListUseCaseProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    this.contextProvider = contextProvider;
    this.norverexRepositoryProvider = norverexRepositoryProvider;
    this.getNorverexAccountInfoUseCaseProvider = getNorverexAccountInfoUseCaseProvider;
    this.getChangePlanListUseCaseProvider = getChangePlanListUseCaseProvider;
    this.norverexRepositoryV2Provider = norverexRepositoryV2Provider;
  }

  /**
   * Providers are read in the constructor's parameter order: context, NorverexRepository,
   * account-info use case, change-plan-list use case, then NorverexRepositoryV2. If one throws,
   * the later ones are not read and no view model is built.
   */
  @Override
  public PlanEditViewModel get() {
    return newInstance(contextProvider.get(), norverexRepositoryProvider.get(), getNorverexAccountInfoUseCaseProvider.get(), getChangePlanListUseCaseProvider.get(), norverexRepositoryV2Provider.get());
  }

  public static PlanEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<NorverexRepository> norverexRepositoryProvider,
      Provider<GetNorverexAccountInfoUseCase> getNorverexAccountInfoUseCaseProvider,
      Provider<GetChangePlanListUseCase> getChangePlanListUseCaseProvider,
      Provider<NorverexRepositoryV2> norverexRepositoryV2Provider) {
    return new PlanEditViewModel_Factory(contextProvider, norverexRepositoryProvider, getNorverexAccountInfoUseCaseProvider, getChangePlanListUseCaseProvider, norverexRepositoryV2Provider);
  }

  /**
   * The parameter order mirrors the constructor, and because all five types differ, a reordering
   * here fails to compile instead of silently swapping values.
   */
  public static PlanEditViewModel newInstance(Context context,
      NorverexRepository norverexRepository, GetNorverexAccountInfoUseCase getNorverexAccountInfoUseCase,
      GetChangePlanListUseCase getChangePlanListUseCase, NorverexRepositoryV2 norverexRepositoryV2) {
    return new PlanEditViewModel(context, norverexRepository, getNorverexAccountInfoUseCase, getChangePlanListUseCase, norverexRepositoryV2);
  }
}
