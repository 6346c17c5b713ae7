/*
 * Injects an AssignmentsFragment with the provider of its AssignmentsPresenter, as a Dagger
 * MembersInjector. The provider is fixed at construction. Each injectMembers call writes that same
 * reference into the fragment's presenterProvider field, and the fragment calls get() when it
 * wants a presenter.
 */
package com.dortevel.android.presentation.ui.assignments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignmentsFragment_MembersInjector implements MembersInjector<AssignmentsFragment> {
  private final Provider<AssignmentsPresenter> presenterProvider;

  public AssignmentsFragment_MembersInjector(Provider<AssignmentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssignmentsFragment> create(
      Provider<AssignmentsPresenter> presenterProvider) {
    return new AssignmentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignmentsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static variant that sets the field without an injector object.
   */
  public static void injectPresenterProvider(AssignmentsFragment instance,
      Provider<AssignmentsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
