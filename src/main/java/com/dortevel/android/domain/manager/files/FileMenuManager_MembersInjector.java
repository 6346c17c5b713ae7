/*
 * Fills the storageModel and fileSystemManager fields of an existing FileMenuManager.
 * injectMembers pulls one value from each provider and assigns them in that order through the two
 * static setters, which can also be called alone with ready values. Those fields must be reachable
 * from this package because they are written directly.
 */
package com.dortevel.android.domain.manager.files;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.domain.models.storage.StorageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileMenuManager_MembersInjector implements MembersInjector<FileMenuManager> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  public FileMenuManager_MembersInjector(Provider<StorageModel> storageModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider) {
    this.storageModelProvider = storageModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
  }

  public static MembersInjector<FileMenuManager> create(Provider<StorageModel> storageModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider) {
    return new FileMenuManager_MembersInjector(storageModelProvider, fileSystemManagerProvider);
  }

  @Override
  public void injectMembers(FileMenuManager instance) {
    // storageModel is set before fileSystemManager is fetched, so a failing second provider leaves
    // only storageModel assigned.
    injectStorageModel(instance, storageModelProvider.get());
    injectFileSystemManager(instance, fileSystemManagerProvider.get());
  }

  public static void injectStorageModel(FileMenuManager instance,
      StorageModel storageModel) {
    instance.storageModel = storageModel;
  }

  public static void injectFileSystemManager(FileMenuManager instance,
      FileSystemManager fileSystemManager) {
    instance.fileSystemManager = fileSystemManager;
  }
}
