/*
 * Gives DeleteAccountFragment a Provider of DeleteAccountPresenter; injectMembers passes the
 * stored provider to the static setter, which writes the fragment's presenterProvider field.
 */
package com.dortevel.android.presentation.ui.insurance;

import com.dortevel.android.presentation.presenter.insurance.DeleteAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<DeleteAccountPresenter> presenterProvider;

  public DeleteAccountFragment_MembersInjector(Provider<DeleteAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call builds a new injector around the given provider; nothing is cached.
   */
  public static MembersInjector<DeleteAccountFragment> create(
      Provider<DeleteAccountPresenter> presenterProvider) {
    return new DeleteAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Because the provider, not a presenter, is stored, no presenter is created during injection,
   * and a repeated call replaces the field.
   */
  public static void injectPresenterProvider(DeleteAccountFragment instance,
      Provider<DeleteAccountPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
