/*
 * Supplies ContactsModelImpl instances to Dagger by resolving a ContactsNetworkDataSource from the
 * stored Provider in get() and forwarding it to newInstance, the single constructor call.
 */
package com.dortevel.android.domain.models.contacts;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsModelImpl_Factory implements Factory<ContactsModelImpl> {
  private final Provider<ContactsNetworkDataSource> contactsDataSourceProvider;

  public ContactsModelImpl_Factory(Provider<ContactsNetworkDataSource> contactsDataSourceProvider) {
    this.contactsDataSourceProvider = contactsDataSourceProvider;
  }

  @Override
  public ContactsModelImpl get() {
    // Every call resolves the data source again and builds a separate model.
    return newInstance(contactsDataSourceProvider.get());
  }

  public static ContactsModelImpl_Factory create(
      Provider<ContactsNetworkDataSource> contactsDataSourceProvider) {
    return new ContactsModelImpl_Factory(contactsDataSourceProvider);
  }

  public static ContactsModelImpl newInstance(ContactsNetworkDataSource contactsDataSource) {
    return new ContactsModelImpl(contactsDataSource);
  }
}
