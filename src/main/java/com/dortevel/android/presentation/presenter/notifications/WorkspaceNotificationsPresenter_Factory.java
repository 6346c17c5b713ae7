/*
 * Builds WorkspaceNotificationsPresenter objects from two Providers, one for StorageModel and one
 * for ContactDetailModel. The constructor and create() only store the providers, and no value is
 * fetched until get() runs. Each get() then asks both providers for a value and passes them to
 * newInstance(), which calls the presenter constructor.
 */
package com.dortevel.android.presentation.presenter.notifications;

import com.dortevel.android.domain.models.contacts.ContactDetailModel;
import com.dortevel.android.domain.models.storage.StorageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceNotificationsPresenter_Factory
    implements Factory<WorkspaceNotificationsPresenter> {
  private final Provider<StorageModel> storageModelProvider;

  private final Provider<ContactDetailModel> contactDetailModelProvider;

  public WorkspaceNotificationsPresenter_Factory(
      Provider<StorageModel> storageModelProvider,
      Provider<ContactDetailModel> contactDetailModelProvider) {
    this.storageModelProvider = storageModelProvider;
    this.contactDetailModelProvider = contactDetailModelProvider;
  }

  @Override
  public WorkspaceNotificationsPresenter get() {
    // Java evaluates arguments left to right, so the storage provider is asked before the contact
    // provider; a null provider fails here with NullPointerException, not when the factory is
    // built.
    return newInstance(storageModelProvider.get(), contactDetailModelProvider.get());
  }

  public static WorkspaceNotificationsPresenter_Factory create(
      Provider<StorageModel> storageModelProvider,
      Provider<ContactDetailModel> contactDetailModelProvider) {
    return new WorkspaceNotificationsPresenter_Factory(
        storageModelProvider, contactDetailModelProvider);
  }

  public static WorkspaceNotificationsPresenter newInstance(
      StorageModel storageModel, ContactDetailModel contactDetailModel) {
    return new WorkspaceNotificationsPresenter(storageModel, contactDetailModel);
  }
}
