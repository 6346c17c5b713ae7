/*
 * Creates OrderCompletionPresenter instances from four providers. get first builds the presenter
 * through its constructor with the order model, orders repository and file uploader. It then sets
 * the storage model through the base attach-files presenter's member injector. Because of that
 * order, the storage model is not yet set while the constructor runs.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.orders.OrderModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.orders.OrdersRepository;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCompletionPresenter_Factory implements Factory<OrderCompletionPresenter> {
  private final Provider<OrderModel> orderModelProvider;

  private final Provider<OrdersRepository> orderRepositoryProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public OrderCompletionPresenter_Factory(Provider<OrderModel> orderModelProvider,
      Provider<OrdersRepository> orderRepositoryProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.orderModelProvider = orderModelProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  /**
   * Calls get on every provider each time, so unscoped dependencies are new for each presenter
   * this factory returns.
   */
  @Override
  public OrderCompletionPresenter get() {
    OrderCompletionPresenter instance = newInstance(orderModelProvider.get(), orderRepositoryProvider.get(), fileUploaderProvider.get());
    // Fills a field declared through the base presenter type after construction; leaving this out
    // would give a presenter without its storage model.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static OrderCompletionPresenter_Factory create(Provider<OrderModel> orderModelProvider,
      Provider<OrdersRepository> orderRepositoryProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new OrderCompletionPresenter_Factory(orderModelProvider, orderRepositoryProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Calls the constructor only and skips member injection, so a presenter made here has no storage
   * model until one is injected separately.
   */
  public static OrderCompletionPresenter newInstance(OrderModel orderModel,
      OrdersRepository orderRepository, FileUploader fileUploader) {
    return new OrderCompletionPresenter(orderModel, orderRepository, fileUploader);
  }
}
