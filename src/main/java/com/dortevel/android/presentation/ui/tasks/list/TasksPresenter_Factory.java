/*
 * Builds TasksPresenter instances from three Providers that are held for the factory's lifetime.
 * get() asks each Provider for its value in a fixed order (task list model, filter manager, update
 * listener) and hands the three values to newInstance, which calls the constructor. create and the
 * public constructor are equivalent ways to build the factory.
 */
package com.dortevel.android.presentation.ui.tasks.list;

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;
import com.dortevel.android.domain.models.tasks.TaskListModel;
import com.dortevel.android.domain.models.tasks.TaskUpdateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TasksPresenter_Factory implements Factory<TasksPresenter> {
  private final Provider<TaskListModel> taskListModelProvider;

  private final Provider<TaskFilterManager> filterManagerProvider;

  private final Provider<TaskUpdateListener> taskUpdateListenerProvider;

  public TasksPresenter_Factory(Provider<TaskListModel> taskListModelProvider,
      Provider<TaskFilterManager> filterManagerProvider,
      Provider<TaskUpdateListener> taskUpdateListenerProvider) {
    this.taskListModelProvider = taskListModelProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.taskUpdateListenerProvider = taskUpdateListenerProvider;
  }

  @Override
  public TasksPresenter get() {
    // Each call pulls values from the Providers again, so whether repeated get() calls share
    // dependencies depends on how those Providers are scoped.
    return newInstance(taskListModelProvider.get(), filterManagerProvider.get(), taskUpdateListenerProvider.get());
  }

  public static TasksPresenter_Factory create(Provider<TaskListModel> taskListModelProvider,
      Provider<TaskFilterManager> filterManagerProvider,
      Provider<TaskUpdateListener> taskUpdateListenerProvider) {
    return new TasksPresenter_Factory(taskListModelProvider, filterManagerProvider, taskUpdateListenerProvider);
  }

  // Static, so a caller that already holds the three dependencies can build a presenter without
  // any Providers.
  public static TasksPresenter newInstance(TaskListModel taskListModel,
      TaskFilterManager filterManager, TaskUpdateListener taskUpdateListener) {
    return new TasksPresenter(taskListModel, filterManager, taskUpdateListener);
  }
}
