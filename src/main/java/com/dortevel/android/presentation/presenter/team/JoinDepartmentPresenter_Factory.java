/*
 * Supplies JoinDepartmentPresenter objects through Dagger's Factory interface. The presenter takes
 * no arguments, so create() returns a single shared factory and each get() builds a new presenter.
 */
package com.dortevel.android.presentation.presenter.team;

import dagger.internal.Factory;

public final class JoinDepartmentPresenter_Factory implements Factory<JoinDepartmentPresenter> {
  @Override
  public JoinDepartmentPresenter get() {
    return newInstance();
  }

  public static JoinDepartmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinDepartmentPresenter newInstance() {
    return new JoinDepartmentPresenter();
  }

  /**
   * The shared factory is built once, on first access to this holder from create().
   */
  private static final class InstanceHolder {
    private static final JoinDepartmentPresenter_Factory INSTANCE = new JoinDepartmentPresenter_Factory();
  }
}
