/*
 * Supplies a StorageModel by passing a StorageRepository from its provider to
 * ModelModule.provideStorageModel, and turns a null return into an exception.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.storage.StorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideStorageModelFactory implements Factory<StorageModel> {
  private final ModelModule module;

  /**
   * The StorageVersionModel factory uses the same repository type; which instance each one gets is
   * up to the provider.
   */
  private final Provider<StorageRepository> repositoryProvider;

  public ModelModule_ProvideStorageModelFactory(ModelModule module,
      Provider<StorageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StorageModel get() {
    // Looks up the repository on each call and delegates to the static method.
    return provideStorageModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideStorageModelFactory create(ModelModule module,
      Provider<StorageRepository> repositoryProvider) {
    return new ModelModule_ProvideStorageModelFactory(module, repositoryProvider);
  }

  public static StorageModel provideStorageModel(ModelModule instance,
      StorageRepository repository) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageModel(repository));
  }
}
