/*
 * Supplies a TaskRelationRepository from RepositoryModule, passing in an ApiClient taken from an
 * injected provider. The constructor only stores the module and the provider. Each get() fetches
 * the client, and the static proxy then calls the module and rejects a null return. Nothing is
 * retained, so repeated get() calls repeat the module call.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.repository.tasks.TaskRelationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTaskRelationRepositoryFactory
    implements Factory<TaskRelationRepository> {
  private final RepositoryModule module;

  /**
   * Fetched only inside get(), so creating the factory never builds an ApiClient.
   */
  private final Provider<ApiClient> clientProvider;

  public RepositoryModule_ProvideTaskRelationRepositoryFactory(RepositoryModule module,
      Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TaskRelationRepository get() {
    return provideTaskRelationRepository(module, clientProvider.get());
  }

  public static RepositoryModule_ProvideTaskRelationRepositoryFactory create(
      RepositoryModule module, Provider<ApiClient> clientProvider) {
    return new RepositoryModule_ProvideTaskRelationRepositoryFactory(module, clientProvider);
  }

  /** Proxies {@link RepositoryModule#provideTaskRelationRepository(ApiClient)}. */
  public static TaskRelationRepository provideTaskRelationRepository(
      RepositoryModule instance, ApiClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskRelationRepository(client));
  }
}
