/*
 * Builds an AssetHistoryModel from a WorkspaceManager and an AssetRepository via
 * ModelModule.provideAssetHistoryModel. The constructor only stores the module and both providers;
 * resolution waits until get(). get() resolves both dependencies and then calls the static
 * provideAssetHistoryModel, which performs the non-null check and is callable directly with ready
 * instances.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetHistoryModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssetHistoryModelFactory implements Factory<AssetHistoryModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  /**
   * Arguments are stored without checks; a missing provider only fails once get() is invoked.
   */
  public ModelModule_ProvideAssetHistoryModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetHistoryModel get() {
    // Resolution runs workspace manager first, repository second; a throw from either stops the
    // call before the module runs.
    return provideAssetHistoryModel(module, workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static ModelModule_ProvideAssetHistoryModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    return new ModelModule_ProvideAssetHistoryModelFactory(module, workspaceManagerProvider, repositoryProvider);
  }

  public static AssetHistoryModel provideAssetHistoryModel(ModelModule instance,
      WorkspaceManager workspaceManager, AssetRepository repository) {
    // Throws NullPointerException if provideAssetHistoryModel yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetHistoryModel(workspaceManager, repository));
  }
}
