/*
 * Field-injects an already constructed HistoryChatRoomPresenter. The storage model is set first
 * through the attach-files base presenter's injector, then the file uploader is written straight
 * into the presenter's fileUploader field. Unlike ChatRoomPresenter, which takes its file uploader
 * as a constructor argument, this presenter receives it only here, so it has no uploader until
 * injectMembers runs.
 */
package com.dortevel.android.presentation.ui.orders.detail.history;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryChatRoomPresenter_MembersInjector implements MembersInjector<HistoryChatRoomPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  public HistoryChatRoomPresenter_MembersInjector(Provider<StorageModel> storageModelProvider,
      Provider<FileUploader> fileUploaderProvider) {
    this.storageModelProvider = storageModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  public static MembersInjector<HistoryChatRoomPresenter> create(
      Provider<StorageModel> storageModelProvider, Provider<FileUploader> fileUploaderProvider) {
    return new HistoryChatRoomPresenter_MembersInjector(storageModelProvider, fileUploaderProvider);
  }

  @Override
  public void injectMembers(HistoryChatRoomPresenter instance) {
    // The base-class member is injected before the subclass field, each from a value fetched fresh
    // from its provider on this call.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    injectFileUploader(instance, fileUploaderProvider.get());
  }

  // Static so a caller that already holds an uploader can set it without the providers; it assigns
  // the field directly, so the field must stay visible to this package.
  public static void injectFileUploader(HistoryChatRoomPresenter instance,
      FileUploader fileUploader) {
    instance.fileUploader = fileUploader;
  }
}
