/*
 * Builds an AssetRelationModel from a WorkspaceManager and an AssetRepository using
 * ModelModule.provideAssetRelationModel. The providers are not consulted until get(), which
 * fetches both dependencies and calls the module once. The static provideAssetRelationModel is the
 * shared path for get() and for callers that already hold the dependencies, and it rejects a null
 * model.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssetRelationModelFactory implements Factory<AssetRelationModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  /**
   * Stores all three arguments without checking them, so a null provider fails only when get()
   * uses it.
   */
  public ModelModule_ProvideAssetRelationModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetRelationModel get() {
    // The workspace manager is resolved before the repository; an exception from either means
    // provideAssetRelationModel is never called.
    return provideAssetRelationModel(module, workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static ModelModule_ProvideAssetRelationModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    return new ModelModule_ProvideAssetRelationModelFactory(module, workspaceManagerProvider, repositoryProvider);
  }

  public static AssetRelationModel provideAssetRelationModel(ModelModule instance,
      WorkspaceManager workspaceManager, AssetRepository repository) {
    // A null from the module is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetRelationModel(workspaceManager, repository));
  }
}
