/*
 * Supplies AssetHistoryModelImpl to Dagger. create() wraps a WorkspaceManager provider and an
 * AssetRepository provider in a new factory, and each get() resolves them and builds the model
 * through newInstance.
 */
package com.dortevel.android.domain.models.assets;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetHistoryModelImpl_Factory implements Factory<AssetHistoryModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  public AssetHistoryModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider, Provider<AssetRepository> repositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetHistoryModelImpl get() {
    // Nothing is cached here: every call yields a distinct model, while whether the two
    // dependencies are shared depends on what their providers return.
    return newInstance(workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static AssetHistoryModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<AssetRepository> repositoryProvider) {
    return new AssetHistoryModelImpl_Factory(workspaceManagerProvider, repositoryProvider);
  }

  public static AssetHistoryModelImpl newInstance(WorkspaceManager workspaceManager,
      AssetRepository repository) {
    return new AssetHistoryModelImpl(workspaceManager, repository);
  }
}
