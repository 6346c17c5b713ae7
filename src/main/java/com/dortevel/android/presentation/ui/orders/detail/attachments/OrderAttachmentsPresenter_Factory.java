/*
 * Builds OrderAttachmentsPresenter instances in two steps: the constructor receives an OrderModel
 * and a FileUploader, then the StorageModel is set through the base attach-files presenter's
 * member injector. Each get() asks all three providers again, so whether presenters share those
 * dependencies depends on the providers passed in.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.orders.OrderModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAttachmentsPresenter_Factory implements Factory<OrderAttachmentsPresenter> {
  private final Provider<OrderModel> attachmentsModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public OrderAttachmentsPresenter_Factory(Provider<OrderModel> attachmentsModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.attachmentsModelProvider = attachmentsModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public OrderAttachmentsPresenter get() {
    // Construction comes first and storage-model injection second, so the StorageModel is not yet
    // set while the constructor runs.
    OrderAttachmentsPresenter instance = newInstance(attachmentsModelProvider.get(), fileUploaderProvider.get());
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static OrderAttachmentsPresenter_Factory create(
      Provider<OrderModel> attachmentsModelProvider, Provider<FileUploader> fileUploaderProvider,
      Provider<StorageModel> storageModelProvider) {
    return new OrderAttachmentsPresenter_Factory(attachmentsModelProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Constructs without setting the StorageModel; only get() adds that step.
   */
  public static OrderAttachmentsPresenter newInstance(OrderModel attachmentsModel,
      FileUploader fileUploader) {
    return new OrderAttachmentsPresenter(attachmentsModel, fileUploader);
  }
}
