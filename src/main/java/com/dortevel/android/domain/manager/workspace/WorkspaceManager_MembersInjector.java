/*
 * Assigns a Preferences value to the preferences field of an already constructed WorkspaceManager,
 * implementing Dagger's MembersInjector for that type.
 */
package com.dortevel.android.domain.manager.workspace;

import com.dortevel.android.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkspaceManager_MembersInjector implements MembersInjector<WorkspaceManager> {
  private final Provider<Preferences> preferencesProvider;

  public WorkspaceManager_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WorkspaceManager> create(
      Provider<Preferences> preferencesProvider) {
    return new WorkspaceManager_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(WorkspaceManager instance) {
    // Resolves the provider on each call and routes the value through injectPreferences, so both
    // entry points write the field the same way.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(WorkspaceManager instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
