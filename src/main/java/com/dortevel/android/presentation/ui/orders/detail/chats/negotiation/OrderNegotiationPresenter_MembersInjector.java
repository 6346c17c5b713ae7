/*
 * Fills the StorageModel dependency of an order negotiation presenter after the presenter already
 * exists, under Dagger's MembersInjector contract. The value is fetched from the provider once per
 * injectMembers call and written through the attach-files base presenter's static helper, so the
 * field being set lives in that base class.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderNegotiationPresenter_MembersInjector implements MembersInjector<OrderNegotiationPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public OrderNegotiationPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<OrderNegotiationPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new OrderNegotiationPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(OrderNegotiationPresenter instance) {
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}
