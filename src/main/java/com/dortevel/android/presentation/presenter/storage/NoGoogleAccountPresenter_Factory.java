/*
 * Produces NoGoogleAccountPresenter objects from a StorageModel provider and a FileSystemManager
 * provider. Both providers are only stored at construction. Each get() queries the storage
 * provider, then the file system provider, and passes the two values to newInstance(), which calls
 * the presenter constructor in that same order.
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.domain.models.storage.StorageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoGoogleAccountPresenter_Factory
    implements Factory<NoGoogleAccountPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  public NoGoogleAccountPresenter_Factory(Provider<StorageModel> storageModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider) {
    this.storageModelProvider = storageModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
  }

  @Override
  public NoGoogleAccountPresenter get() {
    // Provider values are fetched at call time, so any scoping the providers apply decides whether
    // presenters share their dependencies.
    return newInstance(storageModelProvider.get(), fileSystemManagerProvider.get());
  }

  public static NoGoogleAccountPresenter_Factory create(
      Provider<StorageModel> storageModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider) {
    return new NoGoogleAccountPresenter_Factory(storageModelProvider, fileSystemManagerProvider);
  }

  /**
   * Static entry point that skips the providers when both dependencies are already at hand.
   */
  public static NoGoogleAccountPresenter newInstance(StorageModel storageModel,
      FileSystemManager fileSystemManager) {
    return new NoGoogleAccountPresenter(storageModel, fileSystemManager);
  }
}
