/*
 * Builds AssetCategoryRepositoryImpl objects for Dagger by taking an ApiClient from the stored
 * provider and handing it to the repository constructor. create() wraps a provider in a factory.
 * newInstance() builds the repository directly from a client the caller already holds.
 */
package com.dortevel.android.data.repository.category;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCategoryRepositoryImpl_Factory implements Factory<AssetCategoryRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public AssetCategoryRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AssetCategoryRepositoryImpl get() {
    return newInstance(apiClientProvider.get());
  }

  public static AssetCategoryRepositoryImpl_Factory create(
      Provider<ApiClient> apiClientProvider) {
    return new AssetCategoryRepositoryImpl_Factory(apiClientProvider);
  }

  public static AssetCategoryRepositoryImpl newInstance(ApiClient apiClient) {
    return new AssetCategoryRepositoryImpl(apiClient);
  }
}
