/*
 * Supplies the Preferences object by calling StorageModule.providePreferences(), which takes no
 * arguments. get() forwards to the static proxy every time and stores nothing, so repeated calls
 * repeat the module call.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final StorageModule module;

  public StorageModule_ProvidePreferencesFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Preferences get() {
    return providePreferences(module);
  }

  public static StorageModule_ProvidePreferencesFactory create(StorageModule module) {
    return new StorageModule_ProvidePreferencesFactory(module);
  }

  /** Proxies {@link StorageModule#providePreferences()}. */
  public static Preferences providePreferences(StorageModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences());
  }
}
