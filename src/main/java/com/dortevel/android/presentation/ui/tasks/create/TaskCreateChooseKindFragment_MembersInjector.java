/*
 * Gives a TaskCreateChooseKindFragment its presenter provider. The injector keeps the Provider
 * passed at construction; injectMembers hands it to the static injectPresenterProvider, which
 * writes it straight into the fragment's presenterProvider field. The fragment receives the
 * provider itself, not a presenter, so it is the fragment that decides when get is called.
 */
package com.dortevel.android.presentation.ui.tasks.create;

import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseKindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCreateChooseKindFragment_MembersInjector implements MembersInjector<TaskCreateChooseKindFragment> {
  private final Provider<TaskCreateChooseKindPresenter> presenterProvider;

  public TaskCreateChooseKindFragment_MembersInjector(
      Provider<TaskCreateChooseKindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskCreateChooseKindFragment> create(
      Provider<TaskCreateChooseKindPresenter> presenterProvider) {
    return new TaskCreateChooseKindFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskCreateChooseKindFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static, so a caller can inject any provider into a fragment without an injector instance.
   */
  public static void injectPresenterProvider(TaskCreateChooseKindFragment instance,
      Provider<TaskCreateChooseKindPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
