/*
 * Supplies ApiClient instances to Dagger by fetching a Preferences and a Context from their
 * Providers and passing both to the ApiClient constructor through newInstance.
 */
package com.dortevel.android.data.network;

import android.content.Context;

import com.dortevel.android.data.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public ApiClient_Factory(Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    // Arguments are evaluated left to right, so preferencesProvider is asked before
    // contextProvider; if the first throws, the second is never called.
    return newInstance(preferencesProvider.get(), contextProvider.get());
  }

  public static ApiClient_Factory create(Provider<Preferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new ApiClient_Factory(preferencesProvider, contextProvider);
  }

  public static ApiClient newInstance(Preferences preferences, Context context) {
    return new ApiClient(preferences, context);
  }
}
