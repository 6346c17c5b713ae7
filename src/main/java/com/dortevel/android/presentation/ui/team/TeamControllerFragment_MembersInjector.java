/*
 * Gives TeamControllerFragment its presenter source by writing a Provider<TeamControllerPresenter>
 * into the fragment's presenterProvider field. The provider passed to the constructor or to create
 * is stored once and reused for every fragment handed to injectMembers. injectMembers delegates to
 * the static injectPresenterProvider, which can also be called directly with any provider.
 */
package com.dortevel.android.presentation.ui.team;

import com.dortevel.android.presentation.presenter.team.TeamControllerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamControllerFragment_MembersInjector implements MembersInjector<TeamControllerFragment> {
  private final Provider<TeamControllerPresenter> presenterProvider;

  public TeamControllerFragment_MembersInjector(
      Provider<TeamControllerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamControllerFragment> create(
      Provider<TeamControllerPresenter> presenterProvider) {
    return new TeamControllerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamControllerFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TeamControllerFragment instance,
      Provider<TeamControllerPresenter> presenterProvider) {
    // Only the provider itself is assigned, so no presenter is obtained at this point.
    instance.presenterProvider = presenterProvider;
  }
}
