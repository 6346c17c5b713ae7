/*
 * Supplies ContactDetailModelImpl instances to Dagger by holding Providers for a WorkspaceManager
 * and a ContactsNetworkDataSource. The providers are resolved only inside get(), which passes both
 * values to newInstance, the sole caller of the constructor. create() is a static shortcut for the
 * public constructor.
 */
package com.dortevel.android.domain.models.contacts;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailModelImpl_Factory implements Factory<ContactDetailModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  public ContactDetailModelImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
  }

  @Override
  public ContactDetailModelImpl get() {
    // A new model is built on every call, and both providers are asked again each time, workspace
    // manager first, matching the newInstance parameter order.
    return newInstance(workspaceManagerProvider.get(), contactsNetworkDataSourceProvider.get());
  }

  public static ContactDetailModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    return new ContactDetailModelImpl_Factory(workspaceManagerProvider, contactsNetworkDataSourceProvider);
  }

  public static ContactDetailModelImpl newInstance(WorkspaceManager workspaceManager,
      ContactsNetworkDataSource contactsNetworkDataSource) {
    return new ContactDetailModelImpl(workspaceManager, contactsNetworkDataSource);
  }
}
