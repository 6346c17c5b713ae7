/*
 * Injects a Provider of BacklogFilterPresenter into a BacklogFilterFragment by assigning it to the
 * fragment's presenterProvider field. The provider itself is stored, not a presenter, so the
 * fragment obtains presenters from it.
 */
package com.dortevel.android.presentation.ui.tasks.filters;

import com.dortevel.android.presentation.presenter.tasks.filters.BacklogFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BacklogFilterFragment_MembersInjector implements MembersInjector<BacklogFilterFragment> {
  private final Provider<BacklogFilterPresenter> presenterProvider;

  public BacklogFilterFragment_MembersInjector(Provider<BacklogFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BacklogFilterFragment> create(
      Provider<BacklogFilterPresenter> presenterProvider) {
    return new BacklogFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BacklogFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so the assignment can be done without an injector instance; it writes the field
   * directly, so presenterProvider must not be private.
   */
  public static void injectPresenterProvider(BacklogFilterFragment instance,
      Provider<BacklogFilterPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
