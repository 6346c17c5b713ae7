/*
 * Supplies ContactRepositoryImpl to Dagger by fetching an ApiClient from its provider on each get
 * call and passing it to the repository constructor through newInstance. The static create method
 * is an alternative to calling the constructor.
 */
package com.dortevel.android.domain.repository.contacts.impl;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider<ApiClient> clientProvider;

  public ContactRepositoryImpl_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    // Yields a new repository per call.
    return newInstance(clientProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(Provider<ApiClient> clientProvider) {
    return new ContactRepositoryImpl_Factory(clientProvider);
  }

  public static ContactRepositoryImpl newInstance(ApiClient client) {
    return new ContactRepositoryImpl(client);
  }
}
