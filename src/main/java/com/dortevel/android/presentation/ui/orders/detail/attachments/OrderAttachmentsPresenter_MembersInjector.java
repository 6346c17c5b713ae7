/*
 * Sets the StorageModel on an already constructed attachments presenter by delegating to the base
 * attach-files presenter's injector.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAttachmentsPresenter_MembersInjector implements MembersInjector<OrderAttachmentsPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public OrderAttachmentsPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<OrderAttachmentsPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new OrderAttachmentsPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(OrderAttachmentsPresenter instance) {
    // The provider is queried on every injectMembers call, so each injection takes whatever
    // StorageModel the provider returns at that moment.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}
