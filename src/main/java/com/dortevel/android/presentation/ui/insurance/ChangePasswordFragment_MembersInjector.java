/*
 * Wires ChangePasswordFragment to a Provider of ChangePasswordPresenter: create() or the
 * constructor captures the provider, and injectMembers copies it into the fragment's
 * presenterProvider field.
 */
package com.dortevel.android.presentation.ui.insurance;

import com.dortevel.android.presentation.presenter.insurance.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point returning the interface type; it makes a fresh injector on each call
   * instead of caching one.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ChangePasswordFragment instance,
      Provider<ChangePasswordPresenter> presenterProvider) {
    // The provider itself is stored, not a presenter, so no presenter is created during injection.
    instance.presenterProvider = presenterProvider;
  }
}
