/*
 * Produces StorageHistoryPresenter objects from a StorageVersionModel provider and a
 * FileSystemManager provider. The constructor and create() store both providers untouched. Each
 * get() fetches the version model first, then the file system manager, and passes them to
 * newInstance(), which calls the presenter constructor.
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.domain.models.storage.StorageVersionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageHistoryPresenter_Factory implements Factory<StorageHistoryPresenter> {
  private final Provider<StorageVersionModel> versionModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  public StorageHistoryPresenter_Factory(Provider<StorageVersionModel> versionModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider) {
    this.versionModelProvider = versionModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
  }

  @Override
  public StorageHistoryPresenter get() {
    // Providers are queried on every call, so each presenter receives whatever values they return
    // at that time.
    return newInstance(versionModelProvider.get(), fileSystemManagerProvider.get());
  }

  public static StorageHistoryPresenter_Factory create(
      Provider<StorageVersionModel> versionModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider) {
    return new StorageHistoryPresenter_Factory(versionModelProvider, fileSystemManagerProvider);
  }

  /**
   * Static entry point for callers that already have both dependencies and need no providers.
   */
  public static StorageHistoryPresenter newInstance(StorageVersionModel versionModel,
      FileSystemManager fileSystemManager) {
    return new StorageHistoryPresenter(versionModel, fileSystemManager);
  }
}
