/*
 * Builds AssetAttachmentModelImpl instances for Dagger from a WorkspaceManager and a
 * StorageRepository. get() pulls one value from each stored provider and passes them to
 * newInstance, which calls the constructor, while create() just wraps the two providers in a new
 * factory.
 */
package com.dortevel.android.domain.models.assets;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.repository.storage.StorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetAttachmentModelImpl_Factory implements Factory<AssetAttachmentModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<StorageRepository> repositoryProvider;

  public AssetAttachmentModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider, Provider<StorageRepository> repositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssetAttachmentModelImpl get() {
    // Providers are asked in constructor-argument order, workspace manager first, and each call
    // builds a fresh model from whatever the providers return at that moment.
    return newInstance(workspaceManagerProvider.get(), repositoryProvider.get());
  }

  public static AssetAttachmentModelImpl_Factory create(Provider<WorkspaceManager> workspaceManagerProvider, Provider<StorageRepository> repositoryProvider) {
    return new AssetAttachmentModelImpl_Factory(workspaceManagerProvider, repositoryProvider);
  }

  public static AssetAttachmentModelImpl newInstance(WorkspaceManager workspaceManager,
      StorageRepository repository) {
    return new AssetAttachmentModelImpl(workspaceManager, repository);
  }
}
