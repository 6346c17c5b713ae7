/*
 * Creates AssetDetailModelImpl objects for Dagger from a WorkspaceManager and an AssetRepository.
 * The constructor and create() only keep the two providers, get() resolves them, and newInstance
 * performs the actual constructor call.
 */
package com.dortevel.android.domain.models.assets;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.assets.AssetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetDetailModelImpl_Factory implements Factory<AssetDetailModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<AssetRepository> repositoryProvider;

  public AssetDetailModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider, Provider<AssetRepository> repositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetDetailModelImpl get() {
    // Each call resolves both providers again, workspace manager before repository, and returns a
    // new model; this factory caches no instance.
    return newInstance(workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static AssetDetailModelImpl_Factory create(Provider<WorkspaceManager> workspaceManagerProvider, Provider<AssetRepository> repositoryProvider) {
    return new AssetDetailModelImpl_Factory(workspaceManagerProvider, repositoryProvider);
  }

  public static AssetDetailModelImpl newInstance(WorkspaceManager workspaceManager,
      AssetRepository repository) {
    return new AssetDetailModelImpl(workspaceManager, repository);
  }
}
