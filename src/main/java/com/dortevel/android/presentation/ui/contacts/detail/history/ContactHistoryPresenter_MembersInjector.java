/*
 * Sets the storage model on an already constructed ContactHistoryPresenter, the same
 * member-injection step the factory's get performs after construction.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history;

import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactHistoryPresenter_MembersInjector implements MembersInjector<ContactHistoryPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  public ContactHistoryPresenter_MembersInjector(Provider<StorageModel> storageModelProvider) {
    this.storageModelProvider = storageModelProvider;
  }

  public static MembersInjector<ContactHistoryPresenter> create(
      Provider<StorageModel> storageModelProvider) {
    return new ContactHistoryPresenter_MembersInjector(storageModelProvider);
  }

  @Override
  public void injectMembers(ContactHistoryPresenter instance) {
    // The field sits in the attach-files base presenter, so the work is handed to that base
    // class's injector, with one storageModelProvider.get call per injected instance.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
  }
}
