/*
 * Fills two fields of AssetDetailFragment. injectMembers stores the presenter Provider as it is,
 * and stores one WorkspaceManager drawn from its Provider at injection time. The static inject
 * methods let each field be set on its own.
 */
package com.dortevel.android.presentation.ui.assets.detail;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailFragment_MembersInjector implements MembersInjector<AssetDetailFragment> {
  private final Provider<AssetDetailPresenter> presenterProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public AssetDetailFragment_MembersInjector(Provider<AssetDetailPresenter> presenterProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  public static MembersInjector<AssetDetailFragment> create(
      Provider<AssetDetailPresenter> presenterProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new AssetDetailFragment_MembersInjector(presenterProvider, workspaceManagerProvider);
  }

  @Override
  public void injectMembers(AssetDetailFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, the workspace manager is resolved now. The fragment therefore holds a
    // concrete instance from injection onward rather than fetching one on demand.
    injectWorkspaceManager(instance, workspaceManagerProvider.get());
  }

  public static void injectPresenterProvider(AssetDetailFragment instance,
      Provider<AssetDetailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectWorkspaceManager(AssetDetailFragment instance,
      WorkspaceManager workspaceManager) {
    instance.workspaceManager = workspaceManager;
  }
}
