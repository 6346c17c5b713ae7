/*
 * Fills the injected fields of a TaskDetailsFragment through Dagger's MembersInjector. It is built
 * from two providers. injectMembers stores the presenter provider itself, and takes one
 * WorkspaceManager from its provider at the moment of injection. The static helpers assign the
 * fragment's fields directly, so both fields must be visible within this package.
 */
package com.dortevel.android.presentation.ui.tasks.detail;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailsFragment_MembersInjector implements MembersInjector<TaskDetailsFragment> {
  private final Provider<TaskDetailsPresenter> presenterProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public TaskDetailsFragment_MembersInjector(Provider<TaskDetailsPresenter> presenterProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  public static MembersInjector<TaskDetailsFragment> create(
      Provider<TaskDetailsPresenter> presenterProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new TaskDetailsFragment_MembersInjector(presenterProvider, workspaceManagerProvider);
  }

  @Override
  public void injectMembers(TaskDetailsFragment instance) {
    // The provider itself is stored rather than a presenter, so the fragment decides when, and how
    // often, to obtain one.
    injectPresenterProvider(instance, presenterProvider);
    // get() is called once per injectMembers call, and the instance it returns is kept by the
    // fragment.
    injectWorkspaceManager(instance, workspaceManagerProvider.get());
  }

  /**
   * Static so that other code in the package can inject a single field without building an
   * injector.
   */
  public static void injectPresenterProvider(TaskDetailsFragment instance,
      Provider<TaskDetailsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectWorkspaceManager(TaskDetailsFragment instance,
      WorkspaceManager workspaceManager) {
    instance.workspaceManager = workspaceManager;
  }
}
