/*
 * Builds ContactHistoryPresenter for Dagger in two steps. The constructor first takes the contact
 * history model, file system manager and file uploader, and the storage model is then set through
 * BaseAttachFilesPresenter_MembersInjector. Each get call asks every provider for exactly one
 * value, so whether dependencies are shared between presenters depends on how those providers are
 * bound.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.contacts.ContactHistoryModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactHistoryPresenter_Factory implements Factory<ContactHistoryPresenter> {
  private final Provider<ContactHistoryModel> contactHistoryModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public ContactHistoryPresenter_Factory(
      Provider<ContactHistoryModel> contactHistoryModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.contactHistoryModelProvider = contactHistoryModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public ContactHistoryPresenter get() {
    // Construction has to come first; the storage model is field-injected afterwards, so it is not
    // yet set while the constructor runs.
    ContactHistoryPresenter instance = newInstance(contactHistoryModelProvider.get(), fileSystemManagerProvider.get(), fileUploaderProvider.get());
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static ContactHistoryPresenter_Factory create(
      Provider<ContactHistoryModel> contactHistoryModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new ContactHistoryPresenter_Factory(contactHistoryModelProvider, fileSystemManagerProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Builds the presenter without the storage model step, so a caller using it directly has to
   * perform that injection itself.
   */
  public static ContactHistoryPresenter newInstance(ContactHistoryModel contactHistoryModel,
      FileSystemManager fileSystemManager, FileUploader fileUploader) {
    return new ContactHistoryPresenter(contactHistoryModel, fileSystemManager, fileUploader);
  }
}
