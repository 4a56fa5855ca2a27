/*
 * Builds BlogRepliesFragmentViewModel objects for dependency injection from three providers:
 * GetCommentsApiByArticleIds, SubmitCommentsVotesUseCase and SubmitCommentsUseCase. create()
 * stores them, and each get() resolves all three and hands them to newInstance(), which calls the
 * constructor. No view model is cached between calls.
 */
package com.dorrefen.foreoapp.blog.viewmodel;

import com.dorrefen.foreoapp.blog.usecase.GetCommentsApiByArticleIds;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsUseCase;
import com.dorrefen.foreoapp.blog.usecase.SubmitCommentsVotesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new BlogRepliesFragmentViewModel on each get().
 */
public final class BlogRepliesFragmentViewModel_Factory implements Factory<BlogRepliesFragmentViewModel> {
  /**
   * Set only in the constructor; these three fields are the factory's whole state.
   */
  private final Provider<GetCommentsApiByArticleIds> getCommentsApiByArticleIdsProvider;

  private final Provider<SubmitCommentsVotesUseCase> submitCommentsVotesUseCaseProvider;

  private final Provider<SubmitCommentsUseCase> submitCommentsUseCaseProvider;

  /**
   * Private, leaving create() as the only way to make this factory.
   */
  private BlogRepliesFragmentViewModel_Factory(Provider<GetCommentsApiByArticleIds> getCommentsApiByArticleIdsProvider, Provider<SubmitCommentsVotesUseCase> submitCommentsVotesUseCaseProvider, Provider<SubmitCommentsUseCase> submitCommentsUseCaseProvider) {
    this.getCommentsApiByArticleIdsProvider = getCommentsApiByArticleIdsProvider;
    this.submitCommentsVotesUseCaseProvider = submitCommentsVotesUseCaseProvider;
    this.submitCommentsUseCaseProvider = submitCommentsUseCaseProvider;
  }

  @Override
  public BlogRepliesFragmentViewModel get() {
    // Arguments follow the constructor's order: comments lookup, vote submission, comment
    // submission. The three types differ, so a swap would not compile.
    return newInstance(getCommentsApiByArticleIdsProvider.get(), submitCommentsVotesUseCaseProvider.get(), submitCommentsUseCaseProvider.get());
  }

  public static BlogRepliesFragmentViewModel_Factory create(Provider<GetCommentsApiByArticleIds> getCommentsApiByArticleIdsProvider, Provider<SubmitCommentsVotesUseCase> submitCommentsVotesUseCaseProvider, Provider<SubmitCommentsUseCase> submitCommentsUseCaseProvider) {
    return new BlogRepliesFragmentViewModel_Factory(getCommentsApiByArticleIdsProvider, submitCommentsVotesUseCaseProvider, submitCommentsUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three use cases build the view model without providers.
   */
  public static BlogRepliesFragmentViewModel newInstance(GetCommentsApiByArticleIds getCommentsApiByArticleIds, SubmitCommentsVotesUseCase submitCommentsVotesUseCase, SubmitCommentsUseCase submitCommentsUseCase) {
    return new BlogRepliesFragmentViewModel(getCommentsApiByArticleIds, submitCommentsVotesUseCase, submitCommentsUseCase);
  }
}
