/*
 * Gives Dagger an AssetRepository made by RepositoryModule from an AssetRemoteDataSource. get
 * fetches the data source from its provider and forwards it with the module to the static
 * provideAssetRepository. create is the entry point a component uses to build this factory once
 * and then call get as often as it needs.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAssetRepositoryFactory implements Factory<AssetRepository> {
  private final RepositoryModule module;

  private final Provider<AssetRemoteDataSource> assetRemoteDataSourceProvider;

  public RepositoryModule_ProvideAssetRepositoryFactory(RepositoryModule module, Provider<AssetRemoteDataSource> assetRemoteDataSourceProvider) {
    this.module = module;
    this.assetRemoteDataSourceProvider = assetRemoteDataSourceProvider;
  }

  @Override
  public AssetRepository get() {
    return provideAssetRepository(module, assetRemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideAssetRepositoryFactory create(RepositoryModule module, Provider<AssetRemoteDataSource> assetRemoteDataSourceProvider) {
    return new RepositoryModule_ProvideAssetRepositoryFactory(module, assetRemoteDataSourceProvider);
  }

  public static AssetRepository provideAssetRepository(RepositoryModule instance, AssetRemoteDataSource assetRemoteDataSource) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetRepository(assetRemoteDataSource));
  }
}
