/*
 * Supplies EditRequisitesFragment with its presenter source. It holds a Provider of
 * EditRequisitesPresenter and, when injectMembers runs, writes that provider itself, not a
 * presenter, into the fragment's presenterProvider field. The fragment can then obtain presenters
 * through the provider's get method. Because the static inject method assigns the field directly,
 * that field cannot be private.
 */
package com.dortevel.android.presentation.ui.profile.company;

import com.dortevel.android.presentation.presenter.profile.EditRequisitesPresenter;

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
public final class EditRequisitesFragment_MembersInjector implements MembersInjector<EditRequisitesFragment> {
  private final Provider<EditRequisitesPresenter> presenterProvider;

  public EditRequisitesFragment_MembersInjector(
      Provider<EditRequisitesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditRequisitesFragment> create(
      Provider<EditRequisitesPresenter> presenterProvider) {
    return new EditRequisitesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditRequisitesFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dortevel.android.presentation.ui.profile.company.EditRequisitesFragment.presenterProvider")
  public static void injectPresenterProvider(EditRequisitesFragment instance,
      Provider<EditRequisitesPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
