/*
 * Sets the fragment's presenterProvider field to the Provider of EditPersonalDataPresenter held
 * here. injectMembers goes through the static injectPresenterProvider, which can also be called
 * with any other provider. Each call overwrites the field, and no presenter is obtained here; only
 * the provider is passed on.
 */
package com.dortevel.android.presentation.ui.insurance.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalDataFragment_MembersInjector implements MembersInjector<EditPersonalDataFragment> {
  private final Provider<EditPersonalDataPresenter> presenterProvider;

  public EditPersonalDataFragment_MembersInjector(Provider<EditPersonalDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPersonalDataFragment> create(
      Provider<EditPersonalDataPresenter> presenterProvider) {
    return new EditPersonalDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPersonalDataFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(EditPersonalDataFragment instance,
      Provider<EditPersonalDataPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
