/*
 * Builds EmployeeDismissPresenter objects for Dagger from a TeamModel. Each get() reads the held
 * Provider once and hands the result to the presenter's constructor. create() wraps a provider in
 * a new factory, and newInstance() skips the provider when a TeamModel is already available.
 */
package com.dortevel.android.presentation.presenter.team;

import com.dortevel.android.domain.models.team.TeamModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeDismissPresenter_Factory implements Factory<EmployeeDismissPresenter> {
  private final Provider<TeamModel> teamModelProvider;

  public EmployeeDismissPresenter_Factory(Provider<TeamModel> teamModelProvider) {
    this.teamModelProvider = teamModelProvider;
  }

  @Override
  public EmployeeDismissPresenter get() {
    return newInstance(teamModelProvider.get());
  }

  public static EmployeeDismissPresenter_Factory create(Provider<TeamModel> teamModelProvider) {
    return new EmployeeDismissPresenter_Factory(teamModelProvider);
  }

  public static EmployeeDismissPresenter newInstance(TeamModel teamModel) {
    return new EmployeeDismissPresenter(teamModel);
  }
}
