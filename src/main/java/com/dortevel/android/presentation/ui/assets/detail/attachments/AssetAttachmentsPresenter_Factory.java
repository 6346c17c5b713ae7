/*
 * Builds AssetAttachmentsPresenter instances from four providers: three supply constructor
 * arguments and the fourth supplies a StorageModel that is set after construction. get calls
 * newInstance with a fresh value from each constructor provider. It then passes the new presenter
 * to BaseAttachFilesPresenter_MembersInjector.injectStorageModel. create is a static shortcut to
 * the constructor, and newInstance builds a presenter without that field injection.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.assets.AssetAttachmentModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetAttachmentsPresenter_Factory implements Factory<AssetAttachmentsPresenter> {
  private final Provider<AssetAttachmentModel> attachmentsModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  /**
   * Not a constructor argument; it is used only for the post-construction field injection in get.
   */
  private final Provider<StorageModel> storageModelProvider;

  public AssetAttachmentsPresenter_Factory(
      Provider<AssetAttachmentModel> attachmentsModelProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<StorageModel> storageModelProvider) {
    this.attachmentsModelProvider = attachmentsModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public AssetAttachmentsPresenter get() {
    // Each call asks every provider again, so whether instances are shared depends on the
    // providers passed in.
    AssetAttachmentsPresenter instance = newInstance(attachmentsModelProvider.get(), fileUploaderProvider.get(), fileSystemManagerProvider.get());
    // Field injection needs the constructed instance, so it runs after newInstance; calling
    // newInstance alone skips this step.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static AssetAttachmentsPresenter_Factory create(
      Provider<AssetAttachmentModel> attachmentsModelProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<StorageModel> storageModelProvider) {
    return new AssetAttachmentsPresenter_Factory(attachmentsModelProvider, fileUploaderProvider, fileSystemManagerProvider, storageModelProvider);
  }

  public static AssetAttachmentsPresenter newInstance(AssetAttachmentModel attachmentsModel,
      FileUploader fileUploader, FileSystemManager fileSystemManager) {
    return new AssetAttachmentsPresenter(attachmentsModel, fileUploader, fileSystemManager);
  }
}
