/*
 * Connects DecorSettingsFragment to its presenter source: the injector keeps a Provider of
 * DecorSettingsPresenter and, in injectMembers, assigns it to the fragment's presenterProvider
 * field.
 */
package com.dortevel.android.presentation.ui.insurance;

import com.dortevel.android.presentation.presenter.insurance.DecorSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecorSettingsFragment_MembersInjector implements MembersInjector<DecorSettingsFragment> {
  /**
   * Final reference fixed at construction and shared by every fragment this injector handles.
   */
  private final Provider<DecorSettingsPresenter> presenterProvider;

  public DecorSettingsFragment_MembersInjector(Provider<DecorSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DecorSettingsFragment> create(
      Provider<DecorSettingsPresenter> presenterProvider) {
    return new DecorSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DecorSettingsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * No null check: a null provider is stored as-is, and a later call overwrites the field.
   */
  public static void injectPresenterProvider(DecorSettingsFragment instance,
      Provider<DecorSettingsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
