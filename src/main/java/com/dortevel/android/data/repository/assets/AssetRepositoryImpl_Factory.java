/*
 * Supplies AssetRepositoryImpl instances to Dagger by combining two dependencies, an
 * AssetRemoteDataSource and an AddTagToEntityUseCase. Each is fetched from its own Provider when
 * get() runs, then both are passed in that order to the constructor through newInstance.
 */
package com.dortevel.android.data.repository.assets;

import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource;
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetRepositoryImpl_Factory implements Factory<AssetRepositoryImpl> {
  private final Provider<AssetRemoteDataSource> dataSourceProvider;

  private final Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider;

  public AssetRepositoryImpl_Factory(Provider<AssetRemoteDataSource> dataSourceProvider,
      Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.addTagToEntityUseCaseProvider = addTagToEntityUseCaseProvider;
  }

  @Override
  public AssetRepositoryImpl get() {
    // The data source provider is asked first and the use case provider second; both are asked
    // again on every call.
    return newInstance(dataSourceProvider.get(), addTagToEntityUseCaseProvider.get());
  }

  /**
   * Stores the two providers without calling them, so no dependency is resolved until get() runs.
   */
  public static AssetRepositoryImpl_Factory create(Provider<AssetRemoteDataSource> dataSourceProvider,
      Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider) {
    return new AssetRepositoryImpl_Factory(dataSourceProvider, addTagToEntityUseCaseProvider);
  }

  public static AssetRepositoryImpl newInstance(AssetRemoteDataSource dataSource,
      AddTagToEntityUseCase addTagToEntityUseCase) {
    return new AssetRepositoryImpl(dataSource, addTagToEntityUseCase);
  }
}
