/*
 * Supplies a TeamRepository that RepositoryModule builds from an ApiClient. The factory holds the
 * module and a client provider. Each get() pulls a client, passes both to the static proxy and
 * returns the checked result. No instance is stored, so sharing one TeamRepository depends on how
 * the factory is wrapped.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.repository.team.TeamRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTeamRepositoryFactory
    implements Factory<TeamRepository> {
  private final RepositoryModule module;

  private final Provider<ApiClient> clientProvider;

  public RepositoryModule_ProvideTeamRepositoryFactory(RepositoryModule module,
      Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TeamRepository get() {
    // The client is requested before the module is called, so a failure while producing the
    // ApiClient surfaces here, before any repository code runs.
    return provideTeamRepository(module, clientProvider.get());
  }

  public static RepositoryModule_ProvideTeamRepositoryFactory create(RepositoryModule module,
      Provider<ApiClient> clientProvider) {
    return new RepositoryModule_ProvideTeamRepositoryFactory(module, clientProvider);
  }

  /** Proxies {@link RepositoryModule#provideTeamRepository(ApiClient)}. */
  public static TeamRepository provideTeamRepository(
      RepositoryModule instance, ApiClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamRepository(client));
  }
}
