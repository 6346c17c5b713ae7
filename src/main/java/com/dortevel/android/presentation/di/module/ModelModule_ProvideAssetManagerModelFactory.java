/*
 * Builds an AssetManagerModel from a WorkspaceManager and an AssetRepository by way of
 * ModelModule.provideAssetManagerModel. The two providers are captured at construction and read
 * only when get() runs. get() resolves them and passes them to the static
 * provideAssetManagerModel, which can also be called directly and never returns null.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetManagerModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssetManagerModelFactory implements Factory<AssetManagerModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  /**
   * Arguments are kept as-is; a null provider only causes a NullPointerException when get()
   * reaches it.
   */
  public ModelModule_ProvideAssetManagerModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetManagerModel get() {
    // Evaluation order is workspace manager, then repository; if either provider fails, the module
    // method is skipped entirely.
    return provideAssetManagerModel(module, workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static ModelModule_ProvideAssetManagerModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    return new ModelModule_ProvideAssetManagerModelFactory(module, workspaceManagerProvider, repositoryProvider);
  }

  public static AssetManagerModel provideAssetManagerModel(ModelModule instance,
      WorkspaceManager workspaceManager, AssetRepository repository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManagerModel(workspaceManager, repository));
  }
}
