/*
 * Supplies an AmplitudeClient to Dagger by delegating to the AppModule it wraps; both get and the
 * static provideAmplitudeClient end in the module's provideAmplitudeClient call.
 */
package com.dortevel.android.presentation.di.module;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  private final AppModule module;

  public AppModule_ProvideAmplitudeClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AmplitudeClient get() {
    return provideAmplitudeClient(module);
  }

  public static AppModule_ProvideAmplitudeClientFactory create(AppModule module) {
    return new AppModule_ProvideAmplitudeClientFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null. The module is called again on
   * every get, because this factory holds no client of its own.
   */
  public static AmplitudeClient provideAmplitudeClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeClient());
  }
}
