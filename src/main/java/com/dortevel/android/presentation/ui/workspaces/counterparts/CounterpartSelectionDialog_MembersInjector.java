/*
 * Performs Dagger member injection for CounterpartSelectionDialog. The injector holds a Provider
 * of CounterpartSelectionPresenter, and injectMembers writes that Provider, not a presenter, into
 * the dialog's presenterProvider field, so the dialog decides when get() is called.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounterpartSelectionDialog_MembersInjector implements MembersInjector<CounterpartSelectionDialog> {
  private final Provider<CounterpartSelectionPresenter> presenterProvider;

  public CounterpartSelectionDialog_MembersInjector(
      Provider<CounterpartSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CounterpartSelectionDialog> create(
      Provider<CounterpartSelectionPresenter> presenterProvider) {
    return new CounterpartSelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CounterpartSelectionDialog instance) {
    // Passing the Provider instead of calling get() means injection itself never constructs a
    // presenter.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CounterpartSelectionDialog instance,
      Provider<CounterpartSelectionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
