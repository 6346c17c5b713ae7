/*
 * Sets the presenter Provider field on an existing CompleteProfileActivity when Dagger calls
 * injectMembers on it. The Provider itself is stored rather than a presenter taken from it, so the
 * activity chooses when to call get().
 */
package com.dortevel.android.presentation.ui.authentication;

import com.dortevel.android.presentation.presenter.authentication.CompleteProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteProfileActivity_MembersInjector implements MembersInjector<CompleteProfileActivity> {
  private final Provider<CompleteProfilePresenter> presenterProvider;

  public CompleteProfileActivity_MembersInjector(
      Provider<CompleteProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory returning the same injector as the constructor, for callers that want the
   * MembersInjector type.
   */
  public static MembersInjector<CompleteProfileActivity> create(
      Provider<CompleteProfilePresenter> presenterProvider) {
    return new CompleteProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteProfileActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CompleteProfileActivity instance,
      Provider<CompleteProfilePresenter> presenterProvider) {
    // Writes the field directly, so it must be accessible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
