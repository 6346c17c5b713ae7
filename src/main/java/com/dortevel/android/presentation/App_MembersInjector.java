/*
 * Fills the three dependency fields of an App instance from Dagger providers. A caller builds the
 * injector through create or the constructor, passing one provider for each dependency, and then
 * calls injectMembers on the App. That method asks each provider for a value, in the order
 * preferences, analytics manager and sign-in client, and hands each value to a static setter. The
 * setters assign the fields directly, so those App fields cannot be private.
 */
package com.dortevel.android.presentation;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  public App_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
  }

  public static MembersInjector<App> create(
      Provider<Preferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider) {
    return new App_MembersInjector(
        preferencesProvider, analyticsManagerProvider, googleSignInClientProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
  }

  public static void injectPreferences(App instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalyticsManager(App instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectGoogleSignInClient(
      App instance, GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }
}
