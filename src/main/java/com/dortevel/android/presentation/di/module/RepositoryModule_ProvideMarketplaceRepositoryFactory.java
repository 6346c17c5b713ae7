/*
 * Provides a MarketplaceRepository that RepositoryModule builds without any dependency. The
 * factory keeps only the module, and get calls the static provideMarketplaceRepository with it.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideMarketplaceRepositoryFactory implements Factory<MarketplaceRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideMarketplaceRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public MarketplaceRepository get() {
    return provideMarketplaceRepository(module);
  }

  public static RepositoryModule_ProvideMarketplaceRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideMarketplaceRepositoryFactory(module);
  }

  public static MarketplaceRepository provideMarketplaceRepository(RepositoryModule instance) {
    // A null from provideMarketplaceRepository fails here with a NullPointerException rather than
    // at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceRepository());
  }
}
