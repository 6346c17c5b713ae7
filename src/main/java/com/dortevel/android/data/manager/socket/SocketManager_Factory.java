/*
 * Supplies SocketManager instances to Dagger: get() constructs one with the no-argument
 * constructor, then sets its preferences field through SocketManager_MembersInjector using a
 * Preferences fetched from the Provider.
 */
package com.dortevel.android.data.manager.socket;

import com.dortevel.android.data.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketManager_Factory implements Factory<SocketManager> {
  private final Provider<Preferences> preferencesProvider;

  public SocketManager_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SocketManager get() {
    // Until the next line runs, preferences is unset, so the constructor must not rely on it.
    SocketManager instance = newInstance();
    SocketManager_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SocketManager_Factory create(Provider<Preferences> preferencesProvider) {
    return new SocketManager_Factory(preferencesProvider);
  }

  public static SocketManager newInstance() {
    return new SocketManager();
  }
}
