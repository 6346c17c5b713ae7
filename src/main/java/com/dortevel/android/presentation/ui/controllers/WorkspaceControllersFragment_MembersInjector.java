/*
 * Supplies the workspace controllers fragment with a Provider of its presenter by assigning it
 * straight to the fragment's presenterProvider field. The injector is built once around the
 * provider via create or the constructor, and injectMembers is then called for each fragment
 * instance. The fragment receives the Provider itself, so no presenter is built until the fragment
 * calls get().
 */
package com.dortevel.android.presentation.ui.controllers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkspaceControllersFragment_MembersInjector implements MembersInjector<WorkspaceControllersFragment> {
  private final Provider<WorkspaceControllersPresenter> presenterProvider;

  public WorkspaceControllersFragment_MembersInjector(
      Provider<WorkspaceControllersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkspaceControllersFragment> create(
      Provider<WorkspaceControllersPresenter> presenterProvider) {
    return new WorkspaceControllersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkspaceControllersFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.dortevel.android.presentation.ui.controllers.WorkspaceControllersFragment.presenterProvider")
  public static void injectPresenterProvider(WorkspaceControllersFragment instance,
      Provider<WorkspaceControllersPresenter> presenterProvider) {
    // Direct field assignment needs presenterProvider to be non-private and visible in this
    // package; making it private or moving the fragment breaks this line.
    instance.presenterProvider = presenterProvider;
  }
}
