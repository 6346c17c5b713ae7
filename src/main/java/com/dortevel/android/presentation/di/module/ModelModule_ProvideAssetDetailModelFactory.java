/*
 * Builds an AssetDetailModel from a WorkspaceManager and an AssetRepository through
 * ModelModule.provideAssetDetailModel. Neither dependency is resolved at construction; get() asks
 * both providers and forwards the results to the static provideAssetDetailModel. That static
 * method is also usable on its own when the dependencies are already at hand, and it enforces that
 * the module never yields null.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetDetailModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssetDetailModelFactory implements Factory<AssetDetailModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  /**
   * No argument is validated here; a null provider fails only when get() dereferences it.
   */
  public ModelModule_ProvideAssetDetailModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetDetailModel get() {
    // The workspace manager is resolved first, then the repository; an exception from either
    // aborts before the module is consulted.
    return provideAssetDetailModel(module, workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static ModelModule_ProvideAssetDetailModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    return new ModelModule_ProvideAssetDetailModelFactory(module, workspaceManagerProvider, repositoryProvider);
  }

  public static AssetDetailModel provideAssetDetailModel(ModelModule instance,
      WorkspaceManager workspaceManager, AssetRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetDetailModel(workspaceManager, repository));
  }
}
