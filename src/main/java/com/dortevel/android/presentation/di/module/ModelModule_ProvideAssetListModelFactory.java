/*
 * Builds an AssetListModel from a WorkspaceManager and an AssetRepository through
 * ModelModule.provideAssetListModel. Dependencies stay as providers until get(), which resolves
 * them and calls the module once per request. The static provideAssetListModel accepts
 * already-resolved dependencies and guarantees a non-null result to every caller.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetListModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssetListModelFactory implements Factory<AssetListModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  /**
   * No validation happens here, so a null provider is discovered only at get() time.
   */
  public ModelModule_ProvideAssetListModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetListModel get() {
    // The workspace manager is obtained before the repository; an exception from either provider
    // prevents the module call.
    return provideAssetListModel(module, workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static ModelModule_ProvideAssetListModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    return new ModelModule_ProvideAssetListModelFactory(module, workspaceManagerProvider, repositoryProvider);
  }

  public static AssetListModel provideAssetListModel(ModelModule instance,
      WorkspaceManager workspaceManager, AssetRepository repository) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetListModel(workspaceManager, repository));
  }
}
