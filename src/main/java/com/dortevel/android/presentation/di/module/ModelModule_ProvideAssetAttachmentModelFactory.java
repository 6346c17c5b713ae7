/*
 * Builds an AssetAttachmentModel from a WorkspaceManager and a StorageRepository by handing both
 * to ModelModule.provideAssetAttachmentModel. The two dependencies are held as providers and
 * resolved only inside get(), so each get() fetches them and then calls the module method once.
 * The static provideAssetAttachmentModel lets a caller that already holds both dependencies skip
 * the providers and still get the non-null check.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.assets.AssetAttachmentModel;
import com.dortevel.android.domain.repository.storage.StorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssetAttachmentModelFactory implements Factory<AssetAttachmentModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<StorageRepository> repositoryProvider;

  /**
   * Stores its arguments unchecked, so a null provider only shows up as a NullPointerException at
   * the first get().
   */
  public ModelModule_ProvideAssetAttachmentModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<StorageRepository> repositoryProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetAttachmentModel get() {
    // Java evaluates arguments left to right, so the workspace manager is fetched before the
    // repository; if either provider throws, the module method is never reached.
    return provideAssetAttachmentModel(module, workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static ModelModule_ProvideAssetAttachmentModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<StorageRepository> repositoryProvider) {
    return new ModelModule_ProvideAssetAttachmentModelFactory(module, workspaceManagerProvider, repositoryProvider);
  }

  public static AssetAttachmentModel provideAssetAttachmentModel(ModelModule instance,
      WorkspaceManager workspaceManager, StorageRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetAttachmentModel(workspaceManager, repository));
  }
}
