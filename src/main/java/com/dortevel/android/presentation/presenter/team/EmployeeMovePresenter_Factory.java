/*
 * Builds EmployeeMovePresenter objects for Dagger from a TeamModel. Every get() reads the held
 * Provider once and passes the result to the presenter's constructor. create() wraps a provider in
 * a new factory, while newInstance() constructs directly from a TeamModel that is already
 * available.
 */
package com.dortevel.android.presentation.presenter.team;

import com.dortevel.android.domain.models.team.TeamModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeMovePresenter_Factory implements Factory<EmployeeMovePresenter> {
  private final Provider<TeamModel> teamModelProvider;

  public EmployeeMovePresenter_Factory(Provider<TeamModel> teamModelProvider) {
    this.teamModelProvider = teamModelProvider;
  }

  @Override
  public EmployeeMovePresenter get() {
    return newInstance(teamModelProvider.get());
  }

  public static EmployeeMovePresenter_Factory create(Provider<TeamModel> teamModelProvider) {
    return new EmployeeMovePresenter_Factory(teamModelProvider);
  }

  public static EmployeeMovePresenter newInstance(TeamModel teamModel) {
    return new EmployeeMovePresenter(teamModel);
  }
}
