/*
 * Supplies Dagger with TaskPagerPresenter instances, passing a TaskFilterManager taken from the
 * held provider into the presenter constructor through newInstance.
 */
package com.dortevel.android.presentation.presenter.tasks;

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPagerPresenter_Factory implements Factory<TaskPagerPresenter> {
  private final Provider<TaskFilterManager> filterManagerProvider;

  public TaskPagerPresenter_Factory(Provider<TaskFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public TaskPagerPresenter get() {
    // No instance is cached here; every get returns a new presenter built around whatever
    // filterManagerProvider returns at that moment.
    return newInstance(filterManagerProvider.get());
  }

  public static TaskPagerPresenter_Factory create(
      Provider<TaskFilterManager> filterManagerProvider) {
    return new TaskPagerPresenter_Factory(filterManagerProvider);
  }

  /**
   * Static so a caller that already holds a manager can build the presenter without a provider.
   */
  public static TaskPagerPresenter newInstance(TaskFilterManager filterManager) {
    return new TaskPagerPresenter(filterManager);
  }
}
