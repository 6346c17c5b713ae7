/*
 * Creates ChatEmailFormPresenter for Dagger in two ordered steps: the constructor receives the
 * contact detail model and the file uploader, then the storage model is injected as a field
 * through BaseAttachFilesPresenter_MembersInjector. Since injection happens after construction,
 * the storage model is not yet set while the constructor runs. Each get() builds a new presenter
 * and asks each of the three providers once.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.contacts.ContactDetailModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEmailFormPresenter_Factory implements Factory<ChatEmailFormPresenter> {
  private final Provider<ContactDetailModel> contactDetailModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public ChatEmailFormPresenter_Factory(Provider<ContactDetailModel> contactDetailModelProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<StorageModel> storageModelProvider) {
    this.contactDetailModelProvider = contactDetailModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public ChatEmailFormPresenter get() {
    // Both constructor arguments are fetched from their providers at this point, before the
    // storage model provider is asked.
    ChatEmailFormPresenter instance = newInstance(contactDetailModelProvider.get(), fileUploaderProvider.get());
    // Runs the base-class field injection here, since the storage model is not a constructor
    // argument.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static ChatEmailFormPresenter_Factory create(
      Provider<ContactDetailModel> contactDetailModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new ChatEmailFormPresenter_Factory(contactDetailModelProvider, fileUploaderProvider, storageModelProvider);
  }

  public static ChatEmailFormPresenter newInstance(ContactDetailModel contactDetailModel,
      FileUploader fileUploader) {
    // Plain construction with no field injection; a presenter made only this way has no storage
    // model set.
    return new ChatEmailFormPresenter(contactDetailModel, fileUploader);
  }
}
