/*
 * Supplies ContactHistoryModelImpl instances to Dagger from two stored Providers, one yielding a
 * WorkspaceManager and one a ContactsNetworkDataSource. get() resolves them and forwards the
 * results to newInstance, the only place the constructor is invoked. create() and the constructor
 * simply keep the providers for later.
 */
package com.dortevel.android.domain.models.contacts;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactHistoryModelImpl_Factory implements Factory<ContactHistoryModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  public ContactHistoryModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
  }

  @Override
  public ContactHistoryModelImpl get() {
    // No instance is cached, so each call constructs a separate model from whatever the two
    // providers return at that moment.
    return newInstance(workspaceManagerProvider.get(), contactsNetworkDataSourceProvider.get());
  }

  public static ContactHistoryModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    return new ContactHistoryModelImpl_Factory(workspaceManagerProvider, contactsNetworkDataSourceProvider);
  }

  public static ContactHistoryModelImpl newInstance(WorkspaceManager workspaceManager,
      ContactsNetworkDataSource contactsNetworkDataSource) {
    return new ContactHistoryModelImpl(workspaceManager, contactsNetworkDataSource);
  }
}
