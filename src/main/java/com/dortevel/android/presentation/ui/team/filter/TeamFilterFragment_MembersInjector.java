/*
 * Puts a presenter provider into a TeamFilterFragment. A Dagger component obtains the injector
 * through create and later calls injectMembers on a fragment, which delegates to the static
 * injectPresenterProvider. The fragment receives the provider, not a presenter, so it decides when
 * presenters are obtained.
 */
package com.dortevel.android.presentation.ui.team.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotation")
public final class TeamFilterFragment_MembersInjector implements MembersInjector<TeamFilterFragment> {
  private final Provider<TeamFilterPresenter> presenterProvider;

  public TeamFilterFragment_MembersInjector(Provider<TeamFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamFilterFragment> create(
      Provider<TeamFilterPresenter> presenterProvider) {
    return new TeamFilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamFilterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TeamFilterFragment instance,
      Provider<TeamFilterPresenter> presenterProvider) {
    // The direct field write needs presenterProvider to be non-private on the fragment, and it
    // replaces any earlier value.
    instance.presenterProvider = presenterProvider;
  }
}
