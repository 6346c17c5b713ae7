/*
 * Supplies NotificationSettingPresenter objects through the Dagger Factory interface; since the
 * presenter takes no constructor arguments, every get() simply builds a new one.
 */
package com.dortevel.android.presentation.presenter.notifications;

import dagger.internal.Factory;

public final class NotificationSettingPresenter_Factory
    implements Factory<NotificationSettingPresenter> {
  @Override
  public NotificationSettingPresenter get() {
    return newInstance();
  }

  public static NotificationSettingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSettingPresenter newInstance() {
    return new NotificationSettingPresenter();
  }

  /**
   * The JVM initializes this holder class once, on first access, so every create() call returns
   * the same factory object.
   */
  private static final class InstanceHolder {
    private static final NotificationSettingPresenter_Factory INSTANCE = new NotificationSettingPresenter_Factory();
  }
}
