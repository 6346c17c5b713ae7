/*
 * Supplies TeamInviteePresenter objects through Dagger's Factory interface. With no dependencies,
 * create() returns one shared factory, and every get() constructs a new presenter.
 */
package com.dortevel.android.presentation.presenter.team;

import dagger.internal.Factory;

public final class TeamInviteePresenter_Factory implements Factory<TeamInviteePresenter> {
  @Override
  public TeamInviteePresenter get() {
    return newInstance();
  }

  public static TeamInviteePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamInviteePresenter newInstance() {
    return new TeamInviteePresenter();
  }

  /**
   * The holder defers creating the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final TeamInviteePresenter_Factory INSTANCE = new TeamInviteePresenter_Factory();
  }
}
