/*
 * Dagger factory that builds AssetManagerModelImpl from a WorkspaceManager and an AssetRepository,
 * keeping the providers from construction and resolving them only inside get(), which forwards to
 * newInstance.
 */
package com.dortevel.android.domain.models.assets;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetManagerModelImpl_Factory implements Factory<AssetManagerModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  public AssetManagerModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider, Provider<AssetRepository> repositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetManagerModelImpl get() {
    // A new AssetManagerModelImpl comes back from every call; if either provider throws, the
    // exception propagates and no model is created.
    return newInstance(workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static AssetManagerModelImpl_Factory create(Provider<WorkspaceManager> workspaceManagerProvider, Provider<AssetRepository> repositoryProvider) {
    return new AssetManagerModelImpl_Factory(workspaceManagerProvider, repositoryProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand.
   */
  public static AssetManagerModelImpl newInstance(WorkspaceManager workspaceManager,
      AssetRepository repository) {
    return new AssetManagerModelImpl(workspaceManager, repository);
  }
}
