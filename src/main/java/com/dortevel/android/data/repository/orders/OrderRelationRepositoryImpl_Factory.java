/*
 * Creates OrderRelationRepositoryImpl objects for Dagger from two providers, one for a
 * CoroutineContext and one for an OrderNetworkDataSource. get() resolves both and forwards them to
 * newInstance, which calls the two-argument constructor.
 */
package com.dortevel.android.data.repository.orders;

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class OrderRelationRepositoryImpl_Factory implements Factory<OrderRelationRepositoryImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<OrderNetworkDataSource> dataSourceProvider;

  public OrderRelationRepositoryImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<OrderNetworkDataSource> dataSourceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrderRelationRepositoryImpl get() {
    // The context is resolved before the data source, and the arguments are passed in that same
    // order. The two providers have different types, so swapping them in the constructor or in
    // create() would not compile.
    return newInstance(coroutineContextProvider.get(), dataSourceProvider.get());
  }

  public static OrderRelationRepositoryImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<OrderNetworkDataSource> dataSourceProvider) {
    return new OrderRelationRepositoryImpl_Factory(coroutineContextProvider, dataSourceProvider);
  }

  public static OrderRelationRepositoryImpl newInstance(CoroutineContext coroutineContext,
      OrderNetworkDataSource dataSource) {
    return new OrderRelationRepositoryImpl(coroutineContext, dataSource);
  }
}
