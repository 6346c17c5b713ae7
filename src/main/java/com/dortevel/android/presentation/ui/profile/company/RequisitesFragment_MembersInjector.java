/*
 * Supplies RequisitesFragment with its presenter source. It holds a Provider of
 * RequisitesPresenter and, on injectMembers, assigns that provider itself, not a presenter, to the
 * fragment's presenterProvider field. The fragment can then obtain presenters through the
 * provider's get method. The static inject method writes the field directly, so that field cannot
 * be private.
 */
package com.dortevel.android.presentation.ui.profile.company;

import com.dortevel.android.presentation.presenter.profile.RequisitesPresenter;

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
public final class RequisitesFragment_MembersInjector implements MembersInjector<RequisitesFragment> {
  private final Provider<RequisitesPresenter> presenterProvider;

  public RequisitesFragment_MembersInjector(Provider<RequisitesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequisitesFragment> create(
      Provider<RequisitesPresenter> presenterProvider) {
    return new RequisitesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequisitesFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dortevel.android.presentation.ui.profile.company.RequisitesFragment.presenterProvider")
  public static void injectPresenterProvider(RequisitesFragment instance,
      Provider<RequisitesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
