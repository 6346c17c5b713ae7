/*
 * Builds TeamControllerPresenter objects for Dagger from a TeamModel. Each get() asks the held
 * Provider for a model and passes it to the presenter's constructor. create() wraps a provider in
 * a new factory, while newInstance() builds directly from a TeamModel the caller already has.
 */
package com.dortevel.android.presentation.presenter.team;

import com.dortevel.android.domain.models.team.TeamModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamControllerPresenter_Factory implements Factory<TeamControllerPresenter> {
  private final Provider<TeamModel> teamModelProvider;

  public TeamControllerPresenter_Factory(Provider<TeamModel> teamModelProvider) {
    this.teamModelProvider = teamModelProvider;
  }

  @Override
  public TeamControllerPresenter get() {
    return newInstance(teamModelProvider.get());
  }

  public static TeamControllerPresenter_Factory create(Provider<TeamModel> teamModelProvider) {
    return new TeamControllerPresenter_Factory(teamModelProvider);
  }

  public static TeamControllerPresenter newInstance(TeamModel teamModel) {
    return new TeamControllerPresenter(teamModel);
  }
}
