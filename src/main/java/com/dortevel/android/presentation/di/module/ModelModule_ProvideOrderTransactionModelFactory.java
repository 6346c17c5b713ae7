/*
 * Produces an OrderTransactionModel by passing an OrderChatNetworkDataSource, taken from its
 * provider, to ModelModule.provideOrderTransactionModel. The static method holds the null check,
 * so get() and direct callers get the same guarantee.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource;
import com.dortevel.android.domain.models.orders.OrderTransactionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideOrderTransactionModelFactory implements Factory<OrderTransactionModel> {
  private final ModelModule module;

  /**
   * The chat data source is the model's only input, and it is fetched on each get() call.
   */
  private final Provider<OrderChatNetworkDataSource> orderChatNetworkDataSourceProvider;

  public ModelModule_ProvideOrderTransactionModelFactory(ModelModule module,
      Provider<OrderChatNetworkDataSource> orderChatNetworkDataSourceProvider) {
    this.module = module;
    this.orderChatNetworkDataSourceProvider = orderChatNetworkDataSourceProvider;
  }

  @Override
  public OrderTransactionModel get() {
    // Nothing is cached here, so any reuse of the model depends on the provider and the module
    // alone.
    return provideOrderTransactionModel(module, orderChatNetworkDataSourceProvider.get());
  }

  public static ModelModule_ProvideOrderTransactionModelFactory create(ModelModule module,
      Provider<OrderChatNetworkDataSource> orderChatNetworkDataSourceProvider) {
    return new ModelModule_ProvideOrderTransactionModelFactory(module, orderChatNetworkDataSourceProvider);
  }

  public static OrderTransactionModel provideOrderTransactionModel(ModelModule instance,
      OrderChatNetworkDataSource orderChatNetworkDataSource) {
    // Raises NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderTransactionModel(orderChatNetworkDataSource));
  }
}
