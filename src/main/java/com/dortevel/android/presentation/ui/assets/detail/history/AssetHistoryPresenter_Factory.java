/*
 * Builds AssetHistoryPresenter objects in two steps: get() pulls an AssetHistoryModel, a
 * FileSystemManager and a FileUploader from their providers for the constructor, then sets the
 * storage model through the base attach-files presenter's member injector. Each get() call asks
 * every provider again, so whether dependencies are shared between presenters depends on how those
 * providers are scoped.
 */
package com.dortevel.android.presentation.ui.assets.detail.history;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.assets.AssetHistoryModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class AssetHistoryPresenter_Factory implements Factory<AssetHistoryPresenter> {
  private final Provider<AssetHistoryModel> assetHistoryModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public AssetHistoryPresenter_Factory(Provider<AssetHistoryModel> assetHistoryModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.assetHistoryModelProvider = assetHistoryModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public AssetHistoryPresenter get() {
    AssetHistoryPresenter instance = newInstance(assetHistoryModelProvider.get(), fileSystemManagerProvider.get(), fileUploaderProvider.get());
    // Runs after construction, so the storage model is not yet set while the presenter's
    // constructor executes.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static AssetHistoryPresenter_Factory create(
      Provider<AssetHistoryModel> assetHistoryModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new AssetHistoryPresenter_Factory(assetHistoryModelProvider, fileSystemManagerProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Covers only the constructor step; a caller using it alone must inject the storage model
   * separately, for example with AssetHistoryPresenter_MembersInjector.
   */
  public static AssetHistoryPresenter newInstance(AssetHistoryModel assetHistoryModel,
      FileSystemManager fileSystemManager, FileUploader fileUploader) {
    return new AssetHistoryPresenter(assetHistoryModel, fileSystemManager, fileUploader);
  }
}
