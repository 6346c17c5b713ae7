/*
 * Supplies TaskCreationShortFragment with a provider of TaskCreationShortPresenter. injectMembers
 * hands the injector's stored provider to the static injectPresenterProvider, which assigns it to
 * the fragment's field.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCreationShortFragment_MembersInjector implements MembersInjector<TaskCreationShortFragment> {
  private final Provider<TaskCreationShortPresenter> presenterProvider;

  public TaskCreationShortFragment_MembersInjector(
      Provider<TaskCreationShortPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskCreationShortFragment> create(
      Provider<TaskCreationShortPresenter> presenterProvider) {
    return new TaskCreationShortFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskCreationShortFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(TaskCreationShortFragment instance,
      Provider<TaskCreationShortPresenter> presenterProvider) {
    // The Provider itself is stored, so no presenter is obtained during injection; one is produced
    // only when the fragment calls get on it.
    instance.presenterProvider = presenterProvider;
  }
}
