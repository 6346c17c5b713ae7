/*
 * Supplies an OkHttpClient that WebSocketModule creates from a Preferences instance. The factory
 * stores the module and a Preferences provider. Each get() fetches Preferences, passes it to the
 * static proxy, and returns the module's client after a null check. No client is cached here, so
 * repeated get() calls reach the module each time.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebSocketModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final WebSocketModule module;

  private final Provider<Preferences> preferencesProvider;

  public WebSocketModule_ProvideOkHttpClientFactory(
      WebSocketModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Preferences are fetched here rather than at construction, so the module receives whatever
    // the provider yields at the moment the client is requested.
    return provideOkHttpClient(module, preferencesProvider.get());
  }

  public static WebSocketModule_ProvideOkHttpClientFactory create(
      WebSocketModule module, Provider<Preferences> preferencesProvider) {
    return new WebSocketModule_ProvideOkHttpClientFactory(module, preferencesProvider);
  }

  /** Proxies {@link WebSocketModule#provideOkHttpClient(Preferences)}. */
  public static OkHttpClient provideOkHttpClient(
      WebSocketModule instance, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(preferences));
  }
}
