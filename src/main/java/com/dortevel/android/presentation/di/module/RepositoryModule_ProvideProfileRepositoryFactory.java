/*
 * Provides the ProfileRepository binding from the ApiClient through RepositoryModule. The factory
 * keeps the module and the client provider given to create. get resolves a client on each call and
 * defers to the static provideProfileRepository.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.repository.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final RepositoryModule module;

  private final Provider<ApiClient> clientProvider;

  public RepositoryModule_ProvideProfileRepositoryFactory(RepositoryModule module, Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, clientProvider.get());
  }

  public static RepositoryModule_ProvideProfileRepositoryFactory create(RepositoryModule module, Provider<ApiClient> clientProvider) {
    return new RepositoryModule_ProvideProfileRepositoryFactory(module, clientProvider);
  }

  public static ProfileRepository provideProfileRepository(RepositoryModule instance, ApiClient client) {
    // checkNotNullFromProvides passes the repository through, or throws NullPointerException when
    // the module gave null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(client));
  }
}
