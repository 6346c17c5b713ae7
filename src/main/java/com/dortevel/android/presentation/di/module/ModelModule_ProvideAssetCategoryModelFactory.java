/*
 * Builds an AssetCategoryModel from an AssetCategoryRepository via
 * ModelModule.provideAssetCategoryModel. The repository provider is resolved only when get() runs.
 * get() then passes the repository through the static provideAssetCategoryModel, which rejects a
 * null result from the module.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.assets.AssetCategoryModel;
import com.dortevel.android.domain.repository.category.AssetCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssetCategoryModelFactory implements Factory<AssetCategoryModel> {
  private final ModelModule module;

  private final Provider<AssetCategoryRepository> repositoryProvider;

  public ModelModule_ProvideAssetCategoryModelFactory(ModelModule module,
      Provider<AssetCategoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetCategoryModel get() {
    // The repository is fetched anew on every call; whether it is the same object each time
    // depends on its provider, not on this code.
    return provideAssetCategoryModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideAssetCategoryModelFactory create(ModelModule module,
      Provider<AssetCategoryRepository> repositoryProvider) {
    return new ModelModule_ProvideAssetCategoryModelFactory(module, repositoryProvider);
  }

  public static AssetCategoryModel provideAssetCategoryModel(ModelModule instance,
      AssetCategoryRepository repository) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetCategoryModel(repository));
  }
}
