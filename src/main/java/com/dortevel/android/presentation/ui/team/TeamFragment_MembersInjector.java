/*
 * Gives TeamFragment its presenter source by assigning a Provider<TeamPresenter> to the fragment's
 * presenterProvider field. One stored provider serves every injectMembers call, which delegates to
 * the static injectPresenterProvider, which can also be called with any other provider.
 */
package com.dortevel.android.presentation.ui.team;

import com.dortevel.android.presentation.presenter.team.TeamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  private final Provider<TeamPresenter> presenterProvider;

  public TeamFragment_MembersInjector(Provider<TeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamFragment> create(Provider<TeamPresenter> presenterProvider) {
    return new TeamFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TeamFragment instance,
      Provider<TeamPresenter> presenterProvider) {
    // Only the provider is stored; no presenter is created here.
    instance.presenterProvider = presenterProvider;
  }
}
