/*
 * Supplies NotificationsPresenter objects through the Dagger Factory interface; the presenter has
 * no dependencies, so each get() just calls the no-argument constructor.
 */
package com.dortevel.android.presentation.presenter.notifications;

import dagger.internal.Factory;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  @Override
  public NotificationsPresenter get() {
    return newInstance();
  }

  public static NotificationsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsPresenter newInstance() {
    return new NotificationsPresenter();
  }

  /**
   * Initialized lazily on the first create() call; later calls reuse the single INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NotificationsPresenter_Factory INSTANCE = new NotificationsPresenter_Factory();
  }
}
