/*
 * Creates WorkspaceSelectionPresenter objects with no constructor arguments, through one shared
 * factory that is built lazily.
 */
package com.dortevel.android.presentation.presenter.common;

import dagger.internal.Factory;

public final class WorkspaceSelectionPresenter_Factory implements Factory<WorkspaceSelectionPresenter> {
  @Override
  public WorkspaceSelectionPresenter get() {
    // Returns a new presenter on every call.
    return newInstance();
  }

  public static WorkspaceSelectionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkspaceSelectionPresenter newInstance() {
    return new WorkspaceSelectionPresenter();
  }

  /**
   * The holder delays creating the factory until create() first needs it, and the JVM runs that
   * initialization only once, across threads.
   */
  private static final class InstanceHolder {
    private static final WorkspaceSelectionPresenter_Factory INSTANCE = new WorkspaceSelectionPresenter_Factory();
  }
}
