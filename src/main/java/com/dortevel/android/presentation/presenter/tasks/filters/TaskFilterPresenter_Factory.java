/*
 * Supplies Dagger with TaskFilterPresenter instances, each built by newInstance from a
 * TaskFilterManager fetched from the held provider.
 */
package com.dortevel.android.presentation.presenter.tasks.filters;

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFilterPresenter_Factory implements Factory<TaskFilterPresenter> {
  private final Provider<TaskFilterManager> managerProvider;

  public TaskFilterPresenter_Factory(Provider<TaskFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TaskFilterPresenter get() {
    // A new presenter results from every call, with the manager requested again each time rather
    // than cached here.
    return newInstance(managerProvider.get());
  }

  public static TaskFilterPresenter_Factory create(Provider<TaskFilterManager> managerProvider) {
    return new TaskFilterPresenter_Factory(managerProvider);
  }

  public static TaskFilterPresenter newInstance(TaskFilterManager manager) {
    return new TaskFilterPresenter(manager);
  }
}
