/*
 * Sets a TasksFragment's presenterProvider field to the Provider this injector was built with.
 * injectMembers delegates to the static injectPresenterProvider, so a caller can inject through an
 * instance or call the static method directly. Only the Provider is stored, so no presenter is
 * created during injection.
 */
package com.dortevel.android.presentation.ui.tasks.list;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksFragment_MembersInjector implements MembersInjector<TasksFragment> {
  private final Provider<TasksPresenter> presenterProvider;

  public TasksFragment_MembersInjector(Provider<TasksPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TasksFragment> create(
      Provider<TasksPresenter> presenterProvider) {
    return new TasksFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TasksFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TasksFragment instance,
      Provider<TasksPresenter> presenterProvider) {
    // Writes the field directly, so presenterProvider must stay non-private and reachable from
    // this package.
    instance.presenterProvider = presenterProvider;
  }
}
