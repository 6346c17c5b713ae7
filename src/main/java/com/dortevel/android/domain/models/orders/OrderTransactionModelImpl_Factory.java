/*
 * Supplies OrderTransactionModelImpl objects to Dagger. Each one is built from an
 * OrderChatNetworkDataSource that get() pulls from the stored provider and passes to newInstance.
 */
package com.dortevel.android.domain.models.orders;

import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTransactionModelImpl_Factory implements Factory<OrderTransactionModelImpl> {
  private final Provider<OrderChatNetworkDataSource> orderChatNetworkDataSourceProvider;

  /**
   * Only keeps the provider; the data source is not requested until get() is called.
   */
  public OrderTransactionModelImpl_Factory(
      Provider<OrderChatNetworkDataSource> orderChatNetworkDataSourceProvider) {
    this.orderChatNetworkDataSourceProvider = orderChatNetworkDataSourceProvider;
  }

  @Override
  public OrderTransactionModelImpl get() {
    return newInstance(orderChatNetworkDataSourceProvider.get());
  }

  public static OrderTransactionModelImpl_Factory create(
      Provider<OrderChatNetworkDataSource> orderChatNetworkDataSourceProvider) {
    return new OrderTransactionModelImpl_Factory(orderChatNetworkDataSourceProvider);
  }

  public static OrderTransactionModelImpl newInstance(
      OrderChatNetworkDataSource orderChatNetworkDataSource) {
    // Constructs a new model on each call from the given data source without checking it.
    return new OrderTransactionModelImpl(orderChatNetworkDataSource);
  }
}
