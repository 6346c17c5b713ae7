/*
 * Supplies a FeaturesRepository that RepositoryModule creates from a FeaturesDataSource. get pulls
 * the data source from its provider on every call and forwards it through the static
 * provideFeaturesRepository. This factory adds no caching, so any reuse comes from how the
 * component binds it.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.features.FeaturesDataSource;
import com.dortevel.android.domain.repository.features.FeaturesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFeaturesRepositoryFactory implements Factory<FeaturesRepository> {
  private final RepositoryModule module;

  private final Provider<FeaturesDataSource> featuresDataSourceProvider;

  public RepositoryModule_ProvideFeaturesRepositoryFactory(RepositoryModule module, Provider<FeaturesDataSource> featuresDataSourceProvider) {
    this.module = module;
    this.featuresDataSourceProvider = featuresDataSourceProvider;
  }

  @Override
  public FeaturesRepository get() {
    return provideFeaturesRepository(module, featuresDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideFeaturesRepositoryFactory create(RepositoryModule module, Provider<FeaturesDataSource> featuresDataSourceProvider) {
    return new RepositoryModule_ProvideFeaturesRepositoryFactory(module, featuresDataSourceProvider);
  }

  public static FeaturesRepository provideFeaturesRepository(RepositoryModule instance, FeaturesDataSource featuresDataSource) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesRepository(featuresDataSource));
  }
}
