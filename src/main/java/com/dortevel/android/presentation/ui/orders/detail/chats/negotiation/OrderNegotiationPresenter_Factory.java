/*
 * Dagger factory that builds an OrderNegotiationPresenter in two steps. First it passes the
 * negotiation model and the file uploader to the constructor. Then it injects a StorageModel
 * through the members injector of BaseAttachFilesPresenter. Each get() call asks all three
 * providers for values.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.orders.OrderNegotiationModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderNegotiationPresenter_Factory implements Factory<OrderNegotiationPresenter> {
  private final Provider<OrderNegotiationModel> negotiationModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public OrderNegotiationPresenter_Factory(Provider<OrderNegotiationModel> negotiationModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.negotiationModelProvider = negotiationModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public OrderNegotiationPresenter get() {
    // The storage model is set only after construction, so it is not available inside the
    // presenter's constructor.
    OrderNegotiationPresenter instance = newInstance(negotiationModelProvider.get(), fileUploaderProvider.get());
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static OrderNegotiationPresenter_Factory create(
      Provider<OrderNegotiationModel> negotiationModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new OrderNegotiationPresenter_Factory(negotiationModelProvider, fileUploaderProvider, storageModelProvider);
  }

  public static OrderNegotiationPresenter newInstance(OrderNegotiationModel negotiationModel,
      FileUploader fileUploader) {
    // Performs only the constructor step; a presenter made here alone has no StorageModel unless
    // injectStorageModel is then called on it.
    return new OrderNegotiationPresenter(negotiationModel, fileUploader);
  }
}
