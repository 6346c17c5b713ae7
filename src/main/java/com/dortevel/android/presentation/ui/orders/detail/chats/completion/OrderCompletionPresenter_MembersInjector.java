/*
 * Injects members into an OrderCompletionPresenter that already exists, where the factory's get
 * handles construction instead. The only member set is the storage model, delegated to the base
 * attach-files presenter's injector. A new storage model is fetched from the provider on each
 * injectMembers call.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCompletionPresenter_MembersInjector implements MembersInjector<OrderCompletionPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public OrderCompletionPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<OrderCompletionPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new OrderCompletionPresenter_MembersInjector(storageModelProvider);
  }

  /**
   * Overwrites any storage model the instance already holds with the provider's current value.
   */
  @Override
  public void injectMembers(OrderCompletionPresenter instance) {
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}
