/*
 * Builds TeamPresenter objects for Dagger from two dependencies, a TeamModel and a
 * TeamFilterManager. Each get() reads both held providers and passes their results to the
 * presenter's constructor. create() wraps the two providers in a new factory, while newInstance()
 * builds directly from objects the caller already has.
 */
package com.dortevel.android.presentation.presenter.team;

import com.dortevel.android.domain.manager.filters.team.TeamFilterManager;
import com.dortevel.android.domain.models.team.TeamModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamPresenter_Factory implements Factory<TeamPresenter> {
  private final Provider<TeamModel> teamModelProvider;

  private final Provider<TeamFilterManager> filterManagerProvider;

  public TeamPresenter_Factory(
      Provider<TeamModel> teamModelProvider, Provider<TeamFilterManager> filterManagerProvider) {
    this.teamModelProvider = teamModelProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public TeamPresenter get() {
    // Both providers are read on every call, left to right as Java evaluates arguments: TeamModel
    // first, then TeamFilterManager.
    return newInstance(teamModelProvider.get(), filterManagerProvider.get());
  }

  public static TeamPresenter_Factory create(
      Provider<TeamModel> teamModelProvider, Provider<TeamFilterManager> filterManagerProvider) {
    return new TeamPresenter_Factory(teamModelProvider, filterManagerProvider);
  }

  public static TeamPresenter newInstance(
      TeamModel teamModel, TeamFilterManager filterManager) {
    return new TeamPresenter(teamModel, filterManager);
  }
}
