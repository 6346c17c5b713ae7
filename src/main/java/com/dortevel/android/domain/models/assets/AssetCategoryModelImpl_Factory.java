/*
 * Supplies AssetCategoryModelImpl to Dagger from a single AssetCategoryRepository provider; get()
 * resolves the repository and hands it to newInstance, which calls the constructor.
 */
package com.dortevel.android.domain.models.assets;

import com.dortevel.android.domain.repository.category.AssetCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCategoryModelImpl_Factory implements Factory<AssetCategoryModelImpl> {
  private final Provider<AssetCategoryRepository> repositoryProvider;

  public AssetCategoryModelImpl_Factory(Provider<AssetCategoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetCategoryModelImpl get() {
    // The repository is resolved on each call, so two calls give two distinct models that share a
    // repository only if its provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static AssetCategoryModelImpl_Factory create(
      Provider<AssetCategoryRepository> repositoryProvider) {
    return new AssetCategoryModelImpl_Factory(repositoryProvider);
  }

  public static AssetCategoryModelImpl newInstance(AssetCategoryRepository repository) {
    return new AssetCategoryModelImpl(repository);
  }
}
