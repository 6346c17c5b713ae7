/*
 * Supplies FeaturesRepositoryImpl to Dagger from a FeaturesDataSource and a Kotlin
 * CoroutineContext, each taken from its own provider when get is called. The static create method
 * mirrors the constructor. newInstance holds the construction, so provider-driven and direct
 * callers build the repository identically.
 */
package com.dortevel.android.domain.repository.features;

import com.dortevel.android.data.datasource.network.features.FeaturesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FeaturesRepositoryImpl_Factory implements Factory<FeaturesRepositoryImpl> {
  private final Provider<FeaturesDataSource> dataSourceProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public FeaturesRepositoryImpl_Factory(Provider<FeaturesDataSource> dataSourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public FeaturesRepositoryImpl get() {
    // The providers are invoked left to right, data source before context, and a fresh repository
    // is returned every time.
    return newInstance(dataSourceProvider.get(), coroutineContextProvider.get());
  }

  public static FeaturesRepositoryImpl_Factory create(
      Provider<FeaturesDataSource> dataSourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new FeaturesRepositoryImpl_Factory(dataSourceProvider, coroutineContextProvider);
  }

  public static FeaturesRepositoryImpl newInstance(FeaturesDataSource dataSource,
      CoroutineContext coroutineContext) {
    return new FeaturesRepositoryImpl(dataSource, coroutineContext);
  }
}
