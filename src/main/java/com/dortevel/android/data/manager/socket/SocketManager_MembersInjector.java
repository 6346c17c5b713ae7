/*
 * Writes a Preferences, taken from a Provider, into the preferences field of an existing
 * SocketManager. injectMembers fetches the value and assigns it, while SocketManager_Factory calls
 * the static injectPreferences to assign a value it already holds.
 */
package com.dortevel.android.data.manager.socket;

import com.dortevel.android.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketManager_MembersInjector implements MembersInjector<SocketManager> {
  private final Provider<Preferences> preferencesProvider;

  public SocketManager_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SocketManager> create(Provider<Preferences> preferencesProvider) {
    return new SocketManager_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SocketManager instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SocketManager instance, Preferences preferences) {
    // Stores the argument as is, null included.
    instance.preferences = preferences;
  }
}
