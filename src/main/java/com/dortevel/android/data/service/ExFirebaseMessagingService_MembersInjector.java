/*
 * Performs field injection on an existing ExFirebaseMessagingService rather than constructing one.
 * injectMembers takes an ApiClient from the provider and assigns it through injectClient.
 */
package com.dortevel.android.data.service;

import com.dortevel.android.data.network.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExFirebaseMessagingService_MembersInjector implements MembersInjector<ExFirebaseMessagingService> {
  private final Provider<ApiClient> clientProvider;

  public ExFirebaseMessagingService_MembersInjector(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<ExFirebaseMessagingService> create(
      Provider<ApiClient> clientProvider) {
    return new ExFirebaseMessagingService_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(ExFirebaseMessagingService instance) {
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(ExFirebaseMessagingService instance, ApiClient client) {
    // This is a direct field write, so the client field must not be private. Any value already in
    // the field is replaced.
    instance.client = client;
  }
}
