/*
 * Supplies ContactRecommendationModelImpl instances to Dagger through Providers for a
 * WorkspaceManager and a ContactsNetworkDataSource. The constructor and create() only store the
 * providers. Resolution happens in get(), which sends both values to newInstance, the one call
 * site of the model's constructor.
 */
package com.dortevel.android.domain.models.contacts;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRecommendationModelImpl_Factory implements Factory<ContactRecommendationModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  public ContactRecommendationModelImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
  }

  @Override
  public ContactRecommendationModelImpl get() {
    // The order of the resolved arguments must stay in step with newInstance, and since nothing is
    // cached, each call returns a new model.
    return newInstance(workspaceManagerProvider.get(), contactsNetworkDataSourceProvider.get());
  }

  public static ContactRecommendationModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    return new ContactRecommendationModelImpl_Factory(workspaceManagerProvider, contactsNetworkDataSourceProvider);
  }

  /**
   * Builds the model straight from dependencies the caller already holds, without going through
   * any Provider.
   */
  public static ContactRecommendationModelImpl newInstance(WorkspaceManager workspaceManager,
      ContactsNetworkDataSource contactsNetworkDataSource) {
    return new ContactRecommendationModelImpl(workspaceManager, contactsNetworkDataSource);
  }
}
