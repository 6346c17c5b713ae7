/*
 * Supplies ContactContractorDetailModelImpl instances to Dagger from two stored Providers, one for
 * a WorkspaceManager and one for a ContactsNetworkDataSource. The public constructor and create()
 * only store the providers, so nothing is resolved until get() runs. get() then resolves both
 * providers and routes them through newInstance, the single call site of the model's constructor.
 */
package com.dortevel.android.domain.models.contacts;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactContractorDetailModelImpl_Factory implements Factory<ContactContractorDetailModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  public ContactContractorDetailModelImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
  }

  @Override
  public ContactContractorDetailModelImpl get() {
    // Arguments go in the order newInstance expects, workspace manager first and data source
    // second, and every call produces a fresh model.
    return newInstance(workspaceManagerProvider.get(), contactsNetworkDataSourceProvider.get());
  }

  public static ContactContractorDetailModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    return new ContactContractorDetailModelImpl_Factory(workspaceManagerProvider, contactsNetworkDataSourceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the model directly, with no Provider
   * involved.
   */
  public static ContactContractorDetailModelImpl newInstance(
      WorkspaceManager workspaceManager, ContactsNetworkDataSource contactsNetworkDataSource) {
    return new ContactContractorDetailModelImpl(workspaceManager, contactsNetworkDataSource);
  }
}
