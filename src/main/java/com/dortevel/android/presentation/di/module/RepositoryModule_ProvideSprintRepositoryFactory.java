/*
 * Supplies a SprintRepository by asking RepositoryModule to build one from an ApiClient. Each
 * get() pulls a client from clientProvider and hands the module and the client to the static
 * proxy, which rejects a null result. No result is kept, so every get() calls the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.repository.sprints.SprintRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSprintRepositoryFactory implements Factory<SprintRepository> {
  private final RepositoryModule module;

  /**
   * Read only inside get(), so creating this factory never obtains an ApiClient.
   */
  private final Provider<ApiClient> clientProvider;

  public RepositoryModule_ProvideSprintRepositoryFactory(RepositoryModule module,
      Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SprintRepository get() {
    return provideSprintRepository(module, clientProvider.get());
  }

  public static RepositoryModule_ProvideSprintRepositoryFactory create(RepositoryModule module,
      Provider<ApiClient> clientProvider) {
    return new RepositoryModule_ProvideSprintRepositoryFactory(module, clientProvider);
  }

  /** Proxies {@link RepositoryModule#provideSprintRepository(ApiClient)}. */
  public static SprintRepository provideSprintRepository(
      RepositoryModule instance, ApiClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSprintRepository(client));
  }
}
