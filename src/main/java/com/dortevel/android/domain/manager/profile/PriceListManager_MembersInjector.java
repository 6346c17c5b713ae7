/*
 * Sets the restApi field of an existing PriceListManager to an ApiClient taken from the provider,
 * fetched again each time injectMembers runs.
 */
package com.dortevel.android.domain.manager.profile;

import com.dortevel.android.data.network.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceListManager_MembersInjector implements MembersInjector<PriceListManager> {
  private final Provider<ApiClient> restApiProvider;

  public PriceListManager_MembersInjector(Provider<ApiClient> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  public static MembersInjector<PriceListManager> create(Provider<ApiClient> restApiProvider) {
    return new PriceListManager_MembersInjector(restApiProvider);
  }

  @Override
  public void injectMembers(PriceListManager instance) {
    injectRestApi(instance, restApiProvider.get());
  }

  /**
   * Writes the field directly with the given value and does no check, so a null argument is stored
   * as null.
   */
  public static void injectRestApi(PriceListManager instance,
      ApiClient restApi) {
    instance.restApi = restApi;
  }
}
