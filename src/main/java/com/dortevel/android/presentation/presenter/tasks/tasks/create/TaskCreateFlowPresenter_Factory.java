/*
 * Supplies TaskCreateFlowPresenter objects through Dagger's Factory interface. The presenter takes
 * no constructor arguments, so create() returns one shared factory and each get() builds a fresh
 * presenter.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create;

import dagger.internal.Factory;

public final class TaskCreateFlowPresenter_Factory implements Factory<TaskCreateFlowPresenter> {
  @Override
  public TaskCreateFlowPresenter get() {
    return newInstance();
  }

  public static TaskCreateFlowPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskCreateFlowPresenter newInstance() {
    return new TaskCreateFlowPresenter();
  }

  /**
   * The singleton is created when this holder class is first touched, which happens on the first
   * call to create().
   */
  private static final class InstanceHolder {
    private static final TaskCreateFlowPresenter_Factory INSTANCE = new TaskCreateFlowPresenter_Factory();
  }
}
