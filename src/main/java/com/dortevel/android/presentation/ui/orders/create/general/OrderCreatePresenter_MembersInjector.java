/*
 * Completes an already constructed OrderCreatePresenter by setting the storage model field that
 * its base presenter declares, the same step the factory performs after construction.
 */
package com.dortevel.android.presentation.ui.orders.create.general;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCreatePresenter_MembersInjector implements MembersInjector<OrderCreatePresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public OrderCreatePresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<OrderCreatePresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new OrderCreatePresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(OrderCreatePresenter instance) {
    // Resolves a storage model on each call, so injecting the same presenter twice replaces the
    // earlier value.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}
