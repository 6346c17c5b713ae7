/*
 * Provides an OrderNegotiationModel built by ModelModule.provideOrderNegotiationModel from a
 * single ApiClient taken from its provider, and rejects a null result.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.models.orders.OrderNegotiationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideOrderNegotiationModelFactory implements Factory<OrderNegotiationModel> {
  private final ModelModule module;

  /**
   * The only dependency, resolved each time get() runs.
   */
  private final Provider<ApiClient> clientProvider;

  public ModelModule_ProvideOrderNegotiationModelFactory(ModelModule module,
      Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OrderNegotiationModel get() {
    // No state is kept between calls, so each call returns whatever the client provider and the
    // module yield that time.
    return provideOrderNegotiationModel(module, clientProvider.get());
  }

  public static ModelModule_ProvideOrderNegotiationModelFactory create(ModelModule module,
      Provider<ApiClient> clientProvider) {
    return new ModelModule_ProvideOrderNegotiationModelFactory(module, clientProvider);
  }

  public static OrderNegotiationModel provideOrderNegotiationModel(ModelModule instance,
      ApiClient client) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderNegotiationModel(client));
  }
}
