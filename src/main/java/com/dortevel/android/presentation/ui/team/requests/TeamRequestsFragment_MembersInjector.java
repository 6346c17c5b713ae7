/*
 * Supplies a TeamRequestsFragment with its presenter provider. Dagger obtains this injector
 * through create and calls injectMembers on each fragment, which routes to the static
 * injectPresenterProvider. The fragment gets the provider itself, so it chooses when to pull a
 * presenter.
 */
package com.dortevel.android.presentation.ui.team.requests;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotation")
public final class TeamRequestsFragment_MembersInjector implements MembersInjector<TeamRequestsFragment> {
  private final Provider<TeamRequestsPresenter> presenterProvider;

  public TeamRequestsFragment_MembersInjector(Provider<TeamRequestsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamRequestsFragment> create(
      Provider<TeamRequestsPresenter> presenterProvider) {
    return new TeamRequestsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamRequestsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TeamRequestsFragment instance,
      Provider<TeamRequestsPresenter> presenterProvider) {
    // The field is written directly, so it must not be private on the fragment, and any earlier
    // provider is overwritten.
    instance.presenterProvider = presenterProvider;
  }
}
