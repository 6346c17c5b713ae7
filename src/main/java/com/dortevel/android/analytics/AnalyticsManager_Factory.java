/*
 * Builds AnalyticsManager objects for Dagger's dependency graph from four injected providers: the
 * Amplitude client, the workspace manager, preferences and the application Context. The
 * constructor only stores the providers. Each get() call resolves all four and hands them to
 * newInstance.
 */
package com.dortevel.android.analytics;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<AmplitudeClient> amplitudeProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> applicationContextProvider;

  public AnalyticsManager_Factory(Provider<AmplitudeClient> amplitudeProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Context> applicationContextProvider) {
    this.amplitudeProvider = amplitudeProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The providers are read in constructor-parameter order, Amplitude client first and Context
    // last, and every call builds a new AnalyticsManager. Whether the four dependencies are shared
    // between calls depends on the providers passed in.
    return newInstance(amplitudeProvider.get(), workspaceManagerProvider.get(), preferencesProvider.get(), applicationContextProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<AmplitudeClient> amplitudeProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Context> applicationContextProvider) {
    // Only wraps the providers; no dependency is resolved until get() runs.
    return new AnalyticsManager_Factory(amplitudeProvider, workspaceManagerProvider, preferencesProvider, applicationContextProvider);
  }

  public static AnalyticsManager newInstance(AmplitudeClient amplitude,
      WorkspaceManager workspaceManager, Preferences preferences, Context applicationContext) {
    // Lets callers that already hold all four dependencies build the manager without going through
    // any provider.
    return new AnalyticsManager(amplitude, workspaceManager, preferences, applicationContext);
  }
}
