/*
 * Builds InitializationLocalDefaultCodeUseCase from an Android Context and five repositories:
 * PeachRepository, Faq202Repository, BearRepository, Luna3Repository and Luna4Repository. create
 * stores the six providers. Each get resolves them left to right and passes the values through
 * newInstance into the constructor in the same order. Faq202Repository comes from the faq domain
 * package, the other four from the global repository package.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases;

import android.content.Context;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository;
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.PeachRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new InitializationLocalDefaultCodeUseCase on each get().
 */
public final class InitializationLocalDefaultCodeUseCase_Factory implements Factory<InitializationLocalDefaultCodeUseCase> {
  /**
   * Resolved before any repository, as the first argument of newInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PeachRepository> peachRepositoryProvider;

  private final Provider<Faq202Repository> faq202RepositoryProvider;

  private final Provider<BearRepository> bearRepositoryProvider;

  private final Provider<Luna3Repository> luna3RepositoryProvider;

  private final Provider<Luna4Repository> luna4RepositoryProvider;

  /**
   * Every parameter has a distinct type, so a misordered argument here or in create would fail to
   * compile rather than quietly cross-wire two repositories.
   */
  private InitializationLocalDefaultCodeUseCase_Factory(Provider<Context> contextProvider, Provider<PeachRepository> peachRepositoryProvider, Provider<Faq202Repository> faq202RepositoryProvider, Provider<BearRepository> bearRepositoryProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider) {
    this.contextProvider = contextProvider;
    this.peachRepositoryProvider = peachRepositoryProvider;
    this.faq202RepositoryProvider = faq202RepositoryProvider;
    this.bearRepositoryProvider = bearRepositoryProvider;
    this.luna3RepositoryProvider = luna3RepositoryProvider;
    this.luna4RepositoryProvider = luna4RepositoryProvider;
  }

  @Override
  public InitializationLocalDefaultCodeUseCase get() {
    // Six provider lookups per call. A new use case is constructed each time, since nothing is
    // cached in this factory.
    return newInstance(contextProvider.get(), peachRepositoryProvider.get(), faq202RepositoryProvider.get(), bearRepositoryProvider.get(), luna3RepositoryProvider.get(), luna4RepositoryProvider.get());
  }

  /**
   * Only way to obtain the factory, given the private constructor; the providers are stored, not
   * resolved.
   */
  public static InitializationLocalDefaultCodeUseCase_Factory create(Provider<Context> contextProvider, Provider<PeachRepository> peachRepositoryProvider, Provider<Faq202Repository> faq202RepositoryProvider, Provider<BearRepository> bearRepositoryProvider, Provider<Luna3Repository> luna3RepositoryProvider, Provider<Luna4Repository> luna4RepositoryProvider) {
    return new InitializationLocalDefaultCodeUseCase_Factory(contextProvider, peachRepositoryProvider, faq202RepositoryProvider, bearRepositoryProvider, luna3RepositoryProvider, luna4RepositoryProvider);
  }

  /**
   * Direct route for callers that already hold the Context and all five repositories.
   */
  public static InitializationLocalDefaultCodeUseCase newInstance(Context context, PeachRepository peachRepository, Faq202Repository faq202Repository, BearRepository bearRepository, Luna3Repository luna3Repository, Luna4Repository luna4Repository) {
    return new InitializationLocalDefaultCodeUseCase(context, peachRepository, faq202Repository, bearRepository, luna3Repository, luna4Repository);
  }
}
