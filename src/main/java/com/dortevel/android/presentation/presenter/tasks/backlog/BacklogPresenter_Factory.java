/*
 * Supplies Dagger with BacklogPresenter instances built from two dependencies, a TaskListModel and
 * a BacklogFilterManager, each drawn from its own provider on every get call and passed through
 * newInstance to the constructor.
 */
package com.dortevel.android.presentation.presenter.tasks.backlog;

import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager;
import com.dortevel.android.domain.models.tasks.TaskListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BacklogPresenter_Factory implements Factory<BacklogPresenter> {
  private final Provider<TaskListModel> taskListModelProvider;

  private final Provider<BacklogFilterManager> filterManagerProvider;

  public BacklogPresenter_Factory(Provider<TaskListModel> taskListModelProvider,
      Provider<BacklogFilterManager> filterManagerProvider) {
    this.taskListModelProvider = taskListModelProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public BacklogPresenter get() {
    // Providers are queried in constructor argument order, list model first and filter manager
    // second, and each call yields a new presenter.
    return newInstance(taskListModelProvider.get(), filterManagerProvider.get());
  }

  public static BacklogPresenter_Factory create(Provider<TaskListModel> taskListModelProvider,
      Provider<BacklogFilterManager> filterManagerProvider) {
    return new BacklogPresenter_Factory(taskListModelProvider, filterManagerProvider);
  }

  /**
   * Lets a caller pass dependencies it already holds, in the same order as the constructor.
   */
  public static BacklogPresenter newInstance(TaskListModel taskListModel,
      BacklogFilterManager filterManager) {
    return new BacklogPresenter(taskListModel, filterManager);
  }
}
