/*
 * Fills the client and analyticsManager fields of a RegistrationManager that has already been
 * constructed. injectMembers reads one value from each of two providers and writes it straight
 * into the instance's fields, client first. The static inject methods can also set a single field
 * from a ready value, and they need those fields to be visible from this package.
 */
package com.dortevel.android.domain.manager.authentication;

import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.network.ApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationManager_MembersInjector implements MembersInjector<RegistrationManager> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegistrationManager_MembersInjector(Provider<ApiClient> clientProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.clientProvider = clientProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegistrationManager> create(
      Provider<ApiClient> clientProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegistrationManager_MembersInjector(clientProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationManager instance) {
    // client is assigned before analyticsManager is fetched. If the second provider throws, the
    // instance is left with only client set.
    injectClient(instance, clientProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectClient(RegistrationManager instance, ApiClient client) {
    instance.client = client;
  }

  public static void injectAnalyticsManager(RegistrationManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
