/*
 * Builds ChangeAdminPresenter objects for Dagger: each get() asks the held Provider for a
 * TeamModel and passes it to the presenter's constructor. create() wraps a provider in a new
 * factory, while newInstance() constructs directly from a TeamModel already in hand.
 */
package com.dortevel.android.presentation.presenter.team;

import com.dortevel.android.domain.models.team.TeamModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAdminPresenter_Factory implements Factory<ChangeAdminPresenter> {
  private final Provider<TeamModel> teamModelProvider;

  public ChangeAdminPresenter_Factory(Provider<TeamModel> teamModelProvider) {
    this.teamModelProvider = teamModelProvider;
  }

  @Override
  public ChangeAdminPresenter get() {
    return newInstance(teamModelProvider.get());
  }

  public static ChangeAdminPresenter_Factory create(Provider<TeamModel> teamModelProvider) {
    return new ChangeAdminPresenter_Factory(teamModelProvider);
  }

  public static ChangeAdminPresenter newInstance(TeamModel teamModel) {
    return new ChangeAdminPresenter(teamModel);
  }
}
