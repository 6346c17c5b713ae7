/*
 * Creates dependency-free ProjectPresenter objects through one shared, stateless factory.
 */
package com.dortevel.android.presentation.presenter.tasks.project;

import dagger.internal.Factory;

public final class ProjectPresenter_Factory implements Factory<ProjectPresenter> {
  @Override
  public ProjectPresenter get() {
    return newInstance();
  }

  public static ProjectPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectPresenter newInstance() {
    return new ProjectPresenter();
  }

  /**
   * Holder idiom: the shared factory is built lazily, when create first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final ProjectPresenter_Factory INSTANCE = new ProjectPresenter_Factory();
  }
}
