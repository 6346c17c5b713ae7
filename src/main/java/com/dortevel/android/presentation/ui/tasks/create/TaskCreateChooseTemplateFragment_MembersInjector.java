/*
 * Gives a TaskCreateChooseTemplateFragment its presenter provider. The Provider passed at
 * construction is stored, and injectMembers passes it to the static injectPresenterProvider, which
 * assigns it to the fragment's presenterProvider field. The field receives the provider rather
 * than a presenter, so presenters are obtained only when the fragment calls get.
 */
package com.dortevel.android.presentation.ui.tasks.create;

import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseTemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCreateChooseTemplateFragment_MembersInjector implements MembersInjector<TaskCreateChooseTemplateFragment> {
  private final Provider<TaskCreateChooseTemplatePresenter> presenterProvider;

  public TaskCreateChooseTemplateFragment_MembersInjector(
      Provider<TaskCreateChooseTemplatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskCreateChooseTemplateFragment> create(
      Provider<TaskCreateChooseTemplatePresenter> presenterProvider) {
    return new TaskCreateChooseTemplateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskCreateChooseTemplateFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Usable on its own to assign a different provider, since it reads no injector state.
   */
  public static void injectPresenterProvider(TaskCreateChooseTemplateFragment instance,
      Provider<TaskCreateChooseTemplatePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
