/*
 * Gives an existing TeamBuildActivity its presenter Provider when Dagger calls injectMembers on
 * it. The Provider is assigned as is, so no presenter is built during injection; the activity
 * obtains one by calling get().
 */
package com.dortevel.android.presentation.ui.authentication;

import com.dortevel.android.presentation.presenter.authentication.TeamBuildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamBuildActivity_MembersInjector implements MembersInjector<TeamBuildActivity> {
  private final Provider<TeamBuildPresenter> presenterProvider;

  public TeamBuildActivity_MembersInjector(Provider<TeamBuildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamBuildActivity> create(
      Provider<TeamBuildPresenter> presenterProvider) {
    return new TeamBuildActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamBuildActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TeamBuildActivity instance,
      Provider<TeamBuildPresenter> presenterProvider) {
    // Direct field write, which needs the field to be accessible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
