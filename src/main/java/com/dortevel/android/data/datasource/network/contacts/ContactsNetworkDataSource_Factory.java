/*
 * Builds ContactsNetworkDataSource instances for Dagger, holding one ApiClient provider and
 * resolving it only when an instance is asked for.
 */
package com.dortevel.android.data.datasource.network.contacts;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsNetworkDataSource_Factory implements Factory<ContactsNetworkDataSource> {
  private final Provider<ApiClient> clientProvider;

  public ContactsNetworkDataSource_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ContactsNetworkDataSource get() {
    // A new data source is built on each call; the factory keeps no reference to what it returns.
    return newInstance(clientProvider.get());
  }

  public static ContactsNetworkDataSource_Factory create(Provider<ApiClient> clientProvider) {
    return new ContactsNetworkDataSource_Factory(clientProvider);
  }

  public static ContactsNetworkDataSource newInstance(ApiClient client) {
    // Used by get() and usable on its own when an ApiClient is already at hand.
    return new ContactsNetworkDataSource(client);
  }
}
