/*
 * Creates TeamRequestsPresenter objects for Dagger. get takes a TeamRequestsModel from the stored
 * provider and passes it to newInstance, which calls the constructor. No instance is kept, so
 * every get call builds a fresh presenter.
 */
package com.dortevel.android.presentation.ui.team.requests;

import com.dortevel.android.domain.models.team.TeamRequestsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamRequestsPresenter_Factory implements Factory<TeamRequestsPresenter> {
  private final Provider<TeamRequestsModel> teamRequestsModelProvider;

  public TeamRequestsPresenter_Factory(Provider<TeamRequestsModel> teamRequestsModelProvider) {
    this.teamRequestsModelProvider = teamRequestsModelProvider;
  }

  @Override
  public TeamRequestsPresenter get() {
    // The model is obtained on each call, so whether presenters share one model depends on the
    // model provider's scope.
    return newInstance(teamRequestsModelProvider.get());
  }

  public static TeamRequestsPresenter_Factory create(
      Provider<TeamRequestsModel> teamRequestsModelProvider) {
    return new TeamRequestsPresenter_Factory(teamRequestsModelProvider);
  }

  public static TeamRequestsPresenter newInstance(TeamRequestsModel teamRequestsModel) {
    return new TeamRequestsPresenter(teamRequestsModel);
  }
}
