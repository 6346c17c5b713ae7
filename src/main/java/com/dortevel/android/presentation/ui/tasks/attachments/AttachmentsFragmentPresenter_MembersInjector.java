/*
 * Dagger members injector for AttachmentsFragmentPresenter, holding three providers. injectMembers
 * takes one instance from each provider. It first sets the StorageModel through the base
 * attach-files presenter's injector, then writes the uploader and file-system manager fields
 * directly through the two static helpers.
 */
package com.dortevel.android.presentation.ui.tasks.attachments;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentsFragmentPresenter_MembersInjector implements MembersInjector<AttachmentsFragmentPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  public AttachmentsFragmentPresenter_MembersInjector(Provider<StorageModel> storageModelProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<FileSystemManager> fileSystemManagerProvider) {
    this.storageModelProvider = storageModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
  }

  public static MembersInjector<AttachmentsFragmentPresenter> create(
      Provider<StorageModel> storageModelProvider, Provider<FileUploader> fileUploaderProvider,
      Provider<FileSystemManager> fileSystemManagerProvider) {
    return new AttachmentsFragmentPresenter_MembersInjector(storageModelProvider, fileUploaderProvider, fileSystemManagerProvider);
  }

  @Override
  public void injectMembers(AttachmentsFragmentPresenter instance) {
    // The inherited base-class dependency is set before the fields this subclass declares, and
    // each provider's get() is called once per injectMembers call.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    injectFileUploader(instance, fileUploaderProvider.get());
    injectFileSystemManager(instance, fileSystemManagerProvider.get());
  }

  /**
   * Public and static, so callers can set the field without an injector instance; it assigns the
   * field directly, so fileUploader must stay visible to this package.
   */
  public static void injectFileUploader(AttachmentsFragmentPresenter instance,
      FileUploader fileUploader) {
    instance.fileUploader = fileUploader;
  }

  /**
   * Same direct assignment as injectFileUploader; the value is stored exactly as given.
   */
  public static void injectFileSystemManager(AttachmentsFragmentPresenter instance,
      FileSystemManager fileSystemManager) {
    instance.fileSystemManager = fileSystemManager;
  }
}
