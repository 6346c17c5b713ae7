/*
 * Injects a Provider of SubTaskAdditionPresenter into a SubTaskAdditionFragment by assigning it to
 * the fragment's presenterProvider field. The provider itself is stored, not a presenter, so the
 * fragment obtains presenters from it when it needs them.
 */
package com.dortevel.android.presentation.ui.tasks.detail.subtask;

import com.dortevel.android.presentation.presenter.tasks.subtasks.SubTaskAdditionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubTaskAdditionFragment_MembersInjector implements MembersInjector<SubTaskAdditionFragment> {
  private final Provider<SubTaskAdditionPresenter> presenterProvider;

  public SubTaskAdditionFragment_MembersInjector(Provider<SubTaskAdditionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubTaskAdditionFragment> create(
      Provider<SubTaskAdditionPresenter> presenterProvider) {
    return new SubTaskAdditionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubTaskAdditionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so the assignment can be done without an injector instance; it writes the field
   * directly, so presenterProvider must not be private.
   */
  public static void injectPresenterProvider(SubTaskAdditionFragment instance,
      Provider<SubTaskAdditionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
