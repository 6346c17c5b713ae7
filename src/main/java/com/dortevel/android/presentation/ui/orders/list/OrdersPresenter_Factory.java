/*
 * Creates orders list presenters from five dependencies: the order model, the workspace
 * controllers model, the profile repository, the order filter manager and the verification check
 * model. The factory keeps one Provider for each, and every get() call resolves all five and
 * passes them to the presenter's constructor in that fixed order.
 */
package com.dortevel.android.presentation.ui.orders.list;

import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager;
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel;
import com.dortevel.android.domain.models.orders.OrderModel;
import com.dortevel.android.domain.models.verification.VerificationCheckModel;
import com.dortevel.android.domain.repository.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  private final Provider<OrderModel> orderModelProvider;

  private final Provider<WorkspaceControllersModel> workspaceControllersModelProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<OrderFilterManager> filterManagerProvider;

  private final Provider<VerificationCheckModel> verificationCheckModelProvider;

  /**
   * Each Provider is stored without being called, so no dependency is resolved until get() runs.
   */
  public OrdersPresenter_Factory(Provider<OrderModel> orderModelProvider,
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<OrderFilterManager> filterManagerProvider,
      Provider<VerificationCheckModel> verificationCheckModelProvider) {
    this.orderModelProvider = orderModelProvider;
    this.workspaceControllersModelProvider = workspaceControllersModelProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.verificationCheckModelProvider = verificationCheckModelProvider;
  }

  @Override
  public OrdersPresenter get() {
    // All five Providers are called on every get(), left to right, so a new presenter is built
    // each time and any dependency without a scope is also new each time. A failure in one
    // Provider stops the call before the presenter is constructed.
    return newInstance(orderModelProvider.get(), workspaceControllersModelProvider.get(), profileRepositoryProvider.get(), filterManagerProvider.get(), verificationCheckModelProvider.get());
  }

  /**
   * Accepts the Providers in the same order as the constructor, so swapping two arguments of the
   * same type here would pass them to the wrong parameters.
   */
  public static OrdersPresenter_Factory create(Provider<OrderModel> orderModelProvider,
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<OrderFilterManager> filterManagerProvider,
      Provider<VerificationCheckModel> verificationCheckModelProvider) {
    return new OrdersPresenter_Factory(orderModelProvider, workspaceControllersModelProvider, profileRepositoryProvider, filterManagerProvider, verificationCheckModelProvider);
  }

  public static OrdersPresenter newInstance(OrderModel orderModel,
      WorkspaceControllersModel workspaceControllersModel,
      ProfileRepository profileRepository, OrderFilterManager filterManager,
      VerificationCheckModel verificationCheckModel) {
    // The arguments are positional, so their order must match the presenter constructor: order
    // model, workspace controllers model, profile repository, filter manager, verification check
    // model.
    return new OrdersPresenter(orderModel, workspaceControllersModel, profileRepository, filterManager, verificationCheckModel);
  }
}
