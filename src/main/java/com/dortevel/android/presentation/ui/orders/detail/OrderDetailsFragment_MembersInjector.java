package com.dortevel.android.presentation.ui.orders.detail;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the presenter provider and the workspace manager to OrderDetailsFragment; the presenter
 * is injected lazily while the workspace manager is resolved immediately.
 */
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  /**
   * Kept as a provider and handed over unresolved.
   */
  private final Provider<OrderDetailsPresenter> presenterProvider;

  /**
   * Resolved once per injectMembers call.
   */
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public OrderDetailsFragment_MembersInjector(Provider<OrderDetailsPresenter> presenterProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new OrderDetailsFragment_MembersInjector(presenterProvider, workspaceManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // The presenter provider is passed as-is, so no presenter exists yet when injection ends.
    injectPresenterProvider(instance, presenterProvider);
    // Calls get here, so a workspace manager is created or fetched during injection and must be
    // available at that moment.
    injectWorkspaceManager(instance, workspaceManagerProvider.get());
  }

  public static void injectPresenterProvider(OrderDetailsFragment instance,
      Provider<OrderDetailsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectWorkspaceManager(OrderDetailsFragment instance,
      WorkspaceManager workspaceManager) {
    // Assigns directly, so the field must be non-private in OrderDetailsFragment.
    instance.workspaceManager = workspaceManager;
  }
}
