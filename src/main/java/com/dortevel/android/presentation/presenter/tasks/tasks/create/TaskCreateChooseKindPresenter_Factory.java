/*
 * Supplies TaskCreateChooseKindPresenter objects through Dagger's Factory interface. The presenter
 * needs no dependencies, so create() hands out one shared factory and each get() builds a new
 * presenter.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create;

import dagger.internal.Factory;

public final class TaskCreateChooseKindPresenter_Factory implements Factory<TaskCreateChooseKindPresenter> {
  @Override
  public TaskCreateChooseKindPresenter get() {
    return newInstance();
  }

  public static TaskCreateChooseKindPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskCreateChooseKindPresenter newInstance() {
    return new TaskCreateChooseKindPresenter();
  }

  /**
   * The holder class is initialized only on the first create() call, which builds the shared
   * factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final TaskCreateChooseKindPresenter_Factory INSTANCE = new TaskCreateChooseKindPresenter_Factory();
  }
}
