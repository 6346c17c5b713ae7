/*
 * Injects a StorageModel into an existing TechnicalSupportPresenter by reusing the base
 * attach-files injector, and sets no other field.
 */
package com.dortevel.android.presentation.ui.support;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalSupportPresenter_MembersInjector implements MembersInjector<TechnicalSupportPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public TechnicalSupportPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<TechnicalSupportPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new TechnicalSupportPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(TechnicalSupportPresenter instance) {
    // The provider is queried on every injection; this injector keeps no StorageModel of its own.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}
