/*
 * Assembles ReadUsageLogUseCase from five dependencies: content, device and user repositories, an
 * Android Context and a PostUsageLogUseCase. Each is held as a provider; get() resolves all five
 * and passes them to newInstance, which calls the five-argument constructor. The last dependency
 * is a ready use case rather than a repository, so building a ReadUsageLogUseCase also obtains
 * whatever PostUsageLogUseCase the provider returns.
 */
package com.dorrefen.foreoapp.domain.usecases;

import android.content.Context;

import com.dorrefen.foreoapp.domain.repository.ContentRepository;
import com.dorrefen.foreoapp.domain.repository.DevicesRepository;
import com.dorrefen.foreoapp.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadUsageLogUseCase_Factory implements Factory<ReadUsageLogUseCase> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * The Context arrives through a provider like the repositories; which Context it yields is
   * decided by the binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider;

  /**
   * Stores the providers without resolving any, so constructing the factory needs none of the five
   * dependencies to be ready yet.
   */
  public ReadUsageLogUseCase_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.postUsageLogUseCaseProvider = postUsageLogUseCaseProvider;
  }

  @Override
  public ReadUsageLogUseCase get() {
    // Providers are resolved left to right in constructor order: content, devices, context, user,
    // post-usage-log; if one throws, the later ones are not called and no use case is built.
    return newInstance(contentRepositoryProvider.get(), devicesRepositoryProvider.get(), contextProvider.get(), userRepositoryProvider.get(), postUsageLogUseCaseProvider.get());
  }

  public static ReadUsageLogUseCase_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostUsageLogUseCase> postUsageLogUseCaseProvider) {
    return new ReadUsageLogUseCase_Factory(contentRepositoryProvider, devicesRepositoryProvider, contextProvider, userRepositoryProvider, postUsageLogUseCaseProvider);
  }

  /**
   * All five parameter types differ, so arguments passed in the wrong order fail to compile
   * instead of silently swapping dependencies.
   */
  public static ReadUsageLogUseCase newInstance(ContentRepository contentRepository,
      DevicesRepository devicesRepository, Context context, UserRepository userRepository,
      PostUsageLogUseCase postUsageLogUseCase) {
    return new ReadUsageLogUseCase(contentRepository, devicesRepository, context, userRepository, postUsageLogUseCase);
  }
}
