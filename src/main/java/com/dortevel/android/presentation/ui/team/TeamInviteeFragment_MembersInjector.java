/*
 * Gives TeamInviteeFragment its presenter source by writing a Provider<TeamInviteePresenter> into
 * the fragment's presenterProvider field. The provider given to the constructor or create is kept
 * and reused for every fragment passed to injectMembers, which defers to the static
 * injectPresenterProvider.
 */
package com.dortevel.android.presentation.ui.team;

import com.dortevel.android.presentation.presenter.team.TeamInviteePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamInviteeFragment_MembersInjector implements MembersInjector<TeamInviteeFragment> {
  private final Provider<TeamInviteePresenter> presenterProvider;

  public TeamInviteeFragment_MembersInjector(Provider<TeamInviteePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamInviteeFragment> create(
      Provider<TeamInviteePresenter> presenterProvider) {
    return new TeamInviteeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamInviteeFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TeamInviteeFragment instance,
      Provider<TeamInviteePresenter> presenterProvider) {
    // Assigns the provider itself, so no presenter is obtained during injection.
    instance.presenterProvider = presenterProvider;
  }
}
