/*
 * Fills SettingsFragment's presenterProvider field with the Provider of SettingsPresenter held by
 * this injector, through injectMembers and the static setter it delegates to.
 */
package com.dortevel.android.presentation.ui.insurance;

import com.dortevel.android.presentation.presenter.insurance.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * One provider for the injector's lifetime, given to each fragment it injects.
   */
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Direct assignment, so the field needs package or wider access; the latest call wins.
   */
  public static void injectPresenterProvider(SettingsFragment instance,
      Provider<SettingsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
