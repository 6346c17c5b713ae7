/*
 * Creates OrderDetailsPresenter by constructing it with four dependencies and then setting the
 * storage model field declared in the base presenter. Every get call resolves each provider once
 * and returns a new presenter. The static create and newInstance give the same wiring from
 * providers or ready values.
 */
package com.dortevel.android.presentation.ui.orders.detail;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.orders.OrderWorkLogModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.orders.OrdersRepository;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderWorkLogModel> orderWorkLogModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public OrderDetailsPresenter_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderWorkLogModel> orderWorkLogModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderWorkLogModelProvider = orderWorkLogModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    // Stored for get only; newInstance never receives it.
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // Argument order must match newInstance's parameters.
    OrderDetailsPresenter instance = newInstance(ordersRepositoryProvider.get(), orderWorkLogModelProvider.get(), fileSystemManagerProvider.get(), fileUploaderProvider.get());
    // Happens after construction, so the storage model is unset during the OrderDetailsPresenter
    // constructor.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static OrderDetailsPresenter_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderWorkLogModel> orderWorkLogModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new OrderDetailsPresenter_Factory(ordersRepositoryProvider, orderWorkLogModelProvider, fileSystemManagerProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Skips the storage model, so callers must inject it separately, for example with
   * OrderDetailsPresenter_MembersInjector.
   */
  public static OrderDetailsPresenter newInstance(OrdersRepository ordersRepository,
      OrderWorkLogModel orderWorkLogModel, FileSystemManager fileSystemManager,
      FileUploader fileUploader) {
    return new OrderDetailsPresenter(ordersRepository, orderWorkLogModel, fileSystemManager, fileUploader);
  }
}
