/*
 * Provides a StorageVersionModel built by ModelModule.provideStorageVersionModel from a
 * StorageRepository fetched through its provider, with a null result rejected.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.storage.StorageVersionModel;
import com.dortevel.android.domain.repository.storage.StorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideStorageVersionModelFactory implements Factory<StorageVersionModel> {
  private final ModelModule module;

  /**
   * Resolved on each get(); the factory keeps no repository of its own.
   */
  private final Provider<StorageRepository> repositoryProvider;

  public ModelModule_ProvideStorageVersionModelFactory(ModelModule module,
      Provider<StorageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StorageVersionModel get() {
    // The lookup and the module call both happen again on each call, so this factory never reuses
    // a model itself.
    return provideStorageVersionModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideStorageVersionModelFactory create(ModelModule module,
      Provider<StorageRepository> repositoryProvider) {
    return new ModelModule_ProvideStorageVersionModelFactory(module, repositoryProvider);
  }

  public static StorageVersionModel provideStorageVersionModel(ModelModule instance,
      StorageRepository repository) {
    // Direct callers with a repository already in hand get the same null check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideStorageVersionModel(repository));
  }
}
