/*
 * Produces AssetListModelImpl for Dagger from a WorkspaceManager and an AssetRepository; get()
 * fetches one of each from the stored providers and passes them to newInstance, the one place that
 * calls the model's constructor.
 */
package com.dortevel.android.domain.models.assets;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetListModelImpl_Factory implements Factory<AssetListModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  public AssetListModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider, Provider<AssetRepository> repositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetListModelImpl get() {
    // Provider order only decides which dependency is resolved first, the workspace manager; both
    // are resolved before construction starts.
    return newInstance(workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static AssetListModelImpl_Factory create(Provider<WorkspaceManager> workspaceManagerProvider, Provider<AssetRepository> repositoryProvider) {
    return new AssetListModelImpl_Factory(workspaceManagerProvider, repositoryProvider);
  }

  public static AssetListModelImpl newInstance(WorkspaceManager workspaceManager,
      AssetRepository repository) {
    return new AssetListModelImpl(workspaceManager, repository);
  }
}
