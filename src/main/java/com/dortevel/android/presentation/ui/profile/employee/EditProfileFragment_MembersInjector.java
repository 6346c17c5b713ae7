/*
 * Dagger members injector that gives an EditProfileFragment the Provider it uses to obtain an
 * EditProfilePresenter.
 */
package com.dortevel.android.presentation.ui.profile.employee;

import com.dortevel.android.presentation.presenter.profile.EditProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * Holds the Provider object itself, not a presenter instance.
   */
  private final Provider<EditProfilePresenter> presenterProvider;

  public EditProfileFragment_MembersInjector(Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfilePresenter> presenterProvider) {
    return new EditProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Hands over the Provider rather than a single presenter, so the fragment decides when and how
    // often to call get().
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EditProfileFragment instance,
      Provider<EditProfilePresenter> presenterProvider) {
    // Writes the field directly, which works only while presenterProvider on EditProfileFragment
    // is not private.
    instance.presenterProvider = presenterProvider;
  }
}
