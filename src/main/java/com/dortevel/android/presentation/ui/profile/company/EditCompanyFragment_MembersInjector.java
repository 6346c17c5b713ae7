/*
 * Supplies EditCompanyFragment with its presenter source. It keeps a Provider of
 * EditCompanyPresenter and, on injectMembers, stores that provider itself, not a presenter, in the
 * fragment's presenterProvider field. The fragment can then obtain presenters through the
 * provider's get method. The static inject method assigns the field directly, so that field cannot
 * be private.
 */
package com.dortevel.android.presentation.ui.profile.company;

import com.dortevel.android.presentation.presenter.profile.EditCompanyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCompanyFragment_MembersInjector implements MembersInjector<EditCompanyFragment> {
  private final Provider<EditCompanyPresenter> presenterProvider;

  public EditCompanyFragment_MembersInjector(Provider<EditCompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCompanyFragment> create(
      Provider<EditCompanyPresenter> presenterProvider) {
    return new EditCompanyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCompanyFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dortevel.android.presentation.ui.profile.company.EditCompanyFragment.presenterProvider")
  public static void injectPresenterProvider(EditCompanyFragment instance,
      Provider<EditCompanyPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
