/*
 * Builds an AssetFormModel from a WorkspaceManager and an AssetRepository by calling
 * ModelModule.provideAssetFormModel. The providers are stored at construction and only queried
 * inside get(). get() then runs the static provideAssetFormModel, which also serves callers
 * holding both dependencies directly and rejects a null model.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetFormModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssetFormModelFactory implements Factory<AssetFormModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  /**
   * Keeps the providers as given, so a null one surfaces as a NullPointerException on the first
   * get() rather than here.
   */
  public ModelModule_ProvideAssetFormModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetFormModel get() {
    // The workspace manager provider is queried before the repository provider; if either throws,
    // provideAssetFormModel is not called.
    return provideAssetFormModel(module, workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static ModelModule_ProvideAssetFormModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    return new ModelModule_ProvideAssetFormModelFactory(module, workspaceManagerProvider, repositoryProvider);
  }

  public static AssetFormModel provideAssetFormModel(ModelModule instance,
      WorkspaceManager workspaceManager, AssetRepository repository) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetFormModel(workspaceManager, repository));
  }
}
