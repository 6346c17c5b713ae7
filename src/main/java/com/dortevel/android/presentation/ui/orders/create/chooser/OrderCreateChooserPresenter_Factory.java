/*
 * Supplies OrderCreateChooserPresenter instances for Dagger. The presenter takes no constructor
 * arguments, and the factory itself is one shared instance held in InstanceHolder.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser;

import dagger.internal.Factory;

public final class OrderCreateChooserPresenter_Factory implements Factory<OrderCreateChooserPresenter> {
  @Override
  public OrderCreateChooserPresenter get() {
    // Creates a new presenter on every call.
    return newInstance();
  }

  public static OrderCreateChooserPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderCreateChooserPresenter newInstance() {
    return new OrderCreateChooserPresenter();
  }

  /**
   * Creation of the shared factory waits until create first touches this class, and the JVM
   * initializes it once even if several threads call create.
   */
  private static final class InstanceHolder {
    private static final OrderCreateChooserPresenter_Factory INSTANCE = new OrderCreateChooserPresenter_Factory();
  }
}
