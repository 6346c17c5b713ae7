/*
 * Completes an existing OrderResponsePresenter by setting the storageModel field it inherits, with
 * a value taken from a StorageModel provider. This fits presenters made with
 * OrderResponsePresenter_Factory.newInstance, which leaves that field unset.
 */
package com.dortevel.android.presentation.presenter.marketplace;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderResponsePresenter_MembersInjector implements MembersInjector<OrderResponsePresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public OrderResponsePresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<OrderResponsePresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new OrderResponsePresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(OrderResponsePresenter instance) {
    // Reuses the base class's static helper, since that field belongs to BaseAttachFilesPresenter
    // and is set there, not in this class.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}
