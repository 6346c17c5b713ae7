/*
 * Supplies OrderWorkLogModelImpl objects to Dagger. Each one gets an OrderNetworkDataSource taken
 * from the stored provider when get() runs and passed on through newInstance.
 */
package com.dortevel.android.domain.models.orders;

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderWorkLogModelImpl_Factory implements Factory<OrderWorkLogModelImpl> {
  private final Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider;

  public OrderWorkLogModelImpl_Factory(
      Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider) {
    this.orderNetworkDataSourceProvider = orderNetworkDataSourceProvider;
  }

  @Override
  public OrderWorkLogModelImpl get() {
    // Each call returns a new model. Whether models share one data source depends on how the
    // provider behind it is scoped.
    return newInstance(orderNetworkDataSourceProvider.get());
  }

  public static OrderWorkLogModelImpl_Factory create(
      Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider) {
    return new OrderWorkLogModelImpl_Factory(orderNetworkDataSourceProvider);
  }

  public static OrderWorkLogModelImpl newInstance(
      OrderNetworkDataSource orderNetworkDataSource) {
    return new OrderWorkLogModelImpl(orderNetworkDataSource);
  }
}
