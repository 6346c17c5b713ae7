/*
 * Makes WorkspacePickerPresenter objects, which take no dependencies, through one shared factory.
 */
package com.dortevel.android.presentation.presenter.authentication;

import dagger.internal.Factory;

public final class WorkspacePickerPresenter_Factory implements Factory<WorkspacePickerPresenter> {
  @Override
  public WorkspacePickerPresenter get() {
    return newInstance();
  }

  public static WorkspacePickerPresenter_Factory create() {
    // Always returns the same factory object, yet get() on it still builds a new presenter each
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static WorkspacePickerPresenter newInstance() {
    return new WorkspacePickerPresenter();
  }

  /**
   * The factory is created when create() first touches this holder class, since the JVM
   * initializes a class once.
   */
  private static final class InstanceHolder {
    private static final WorkspacePickerPresenter_Factory INSTANCE = new WorkspacePickerPresenter_Factory();
  }
}
