/*
 * Builds an AnalyticsManager for Dagger from an AppModule plus three providers. Each get pulls an
 * AmplitudeClient, a WorkspaceManager and Preferences from its providers, in that order. It passes
 * them, with the module, to the static providerAnalyticsManager, which calls the module method of
 * the same name. That static method can also be called directly with values already in hand,
 * without any providers.
 */
package com.dortevel.android.presentation.di.module;

import com.amplitude.api.AmplitudeClient;
import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  private final Provider<AmplitudeClient> amplitudeClientProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProviderAnalyticsManagerFactory(
      AppModule module,
      Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AnalyticsManager get() {
    // All three dependencies are fetched again on every get, so any reuse of instances comes from
    // the providers or the module, not from this factory.
    return providerAnalyticsManager(
        module,
        amplitudeClientProvider.get(),
        workspaceManagerProvider.get(),
        preferencesProvider.get());
  }

  public static AppModule_ProviderAnalyticsManagerFactory create(
      AppModule module,
      Provider<AmplitudeClient> amplitudeClientProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProviderAnalyticsManagerFactory(
        module, amplitudeClientProvider, workspaceManagerProvider, preferencesProvider);
  }

  /**
   * The roleManager parameter receives the WorkspaceManager. A null result from the module raises
   * NullPointerException instead of being returned.
   */
  public static AnalyticsManager providerAnalyticsManager(
      AppModule instance,
      AmplitudeClient amplitudeClient,
      WorkspaceManager roleManager,
      Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.providerAnalyticsManager(amplitudeClient, roleManager, preferences));
  }
}
