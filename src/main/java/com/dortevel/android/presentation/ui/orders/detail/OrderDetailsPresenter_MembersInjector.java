/*
 * Sets the storage model, declared in the base presenter, on an existing OrderDetailsPresenter,
 * repeating the post-construction step of its factory.
 */
package com.dortevel.android.presentation.ui.orders.detail;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsPresenter_MembersInjector implements MembersInjector<OrderDetailsPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public OrderDetailsPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<OrderDetailsPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new OrderDetailsPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(OrderDetailsPresenter instance) {
    // Pulls a fresh value from the provider each time, replacing any earlier one.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}
