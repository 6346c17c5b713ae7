/*
 * Performs Dagger member injection for CounterpartWorkspaceSelectionDialog, in the same way as the
 * CounterpartSelectionDialog injector. The stored Provider of
 * CounterpartWorkspaceSelectionPresenter goes unchanged into the dialog's presenterProvider field,
 * leaving presenter creation to the dialog's own get() calls.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounterpartWorkspaceSelectionDialog_MembersInjector implements MembersInjector<CounterpartWorkspaceSelectionDialog> {
  private final Provider<CounterpartWorkspaceSelectionPresenter> presenterProvider;

  public CounterpartWorkspaceSelectionDialog_MembersInjector(
      Provider<CounterpartWorkspaceSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CounterpartWorkspaceSelectionDialog> create(
      Provider<CounterpartWorkspaceSelectionPresenter> presenterProvider) {
    return new CounterpartWorkspaceSelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CounterpartWorkspaceSelectionDialog instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * The static form lets a caller inject any Provider without first creating an injector instance.
   */
  public static void injectPresenterProvider(CounterpartWorkspaceSelectionDialog instance,
      Provider<CounterpartWorkspaceSelectionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
