/*
 * Supplies OrdersRepositoryImpl objects through Dagger's Factory interface. It holds one provider
 * for the ApiClient and one for the CoroutineContext, and reads both only when get() runs. The
 * static create and newInstance methods serve callers that hold providers or ready values.
 */
package com.dortevel.android.domain.repository.orders.impl;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersRepositoryImpl_Factory implements Factory<OrdersRepositoryImpl> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public OrdersRepositoryImpl_Factory(Provider<ApiClient> clientProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.clientProvider = clientProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public OrdersRepositoryImpl get() {
    // Builds a new repository on each call, and the client is fetched before the context.
    return newInstance(clientProvider.get(), coroutineContextProvider.get());
  }

  public static OrdersRepositoryImpl_Factory create(Provider<ApiClient> clientProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new OrdersRepositoryImpl_Factory(clientProvider, coroutineContextProvider);
  }

  public static OrdersRepositoryImpl newInstance(ApiClient client,
      CoroutineContext coroutineContext) {
    return new OrdersRepositoryImpl(client, coroutineContext);
  }
}
