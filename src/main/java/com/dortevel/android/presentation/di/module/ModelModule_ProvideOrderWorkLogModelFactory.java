/*
 * Yields an OrderWorkLogModel built by ModelModule.provideOrderWorkLogModel from an
 * OrderNetworkDataSource resolved through its provider, and refuses a null result.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource;
import com.dortevel.android.domain.models.orders.OrderWorkLogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideOrderWorkLogModelFactory implements Factory<OrderWorkLogModel> {
  private final ModelModule module;

  private final Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider;

  /**
   * Stores the module and provider as given; a null for either only fails when get() runs.
   */
  public ModelModule_ProvideOrderWorkLogModelFactory(ModelModule module,
      Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider) {
    this.module = module;
    this.orderNetworkDataSourceProvider = orderNetworkDataSourceProvider;
  }

  @Override
  public OrderWorkLogModel get() {
    // Resolves the data source again on each call and delegates straight to the static method.
    return provideOrderWorkLogModel(module, orderNetworkDataSourceProvider.get());
  }

  public static ModelModule_ProvideOrderWorkLogModelFactory create(ModelModule module,
      Provider<OrderNetworkDataSource> orderNetworkDataSourceProvider) {
    return new ModelModule_ProvideOrderWorkLogModelFactory(module, orderNetworkDataSourceProvider);
  }

  public static OrderWorkLogModel provideOrderWorkLogModel(ModelModule instance,
      OrderNetworkDataSource orderNetworkDataSource) {
    // The module builds the model; this line only enforces that it returned something non-null,
    // and throws NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderWorkLogModel(orderNetworkDataSource));
  }
}
