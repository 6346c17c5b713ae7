/*
 * Provides an OrderModel by resolving an OrdersRepository and passing it to
 * ModelModule.provideOrdersModel, with a null result rejected.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.orders.OrderModel;
import com.dortevel.android.domain.repository.orders.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideOrdersModelFactory implements Factory<OrderModel> {
  private final ModelModule module;

  /**
   * Queried once per get(); the factory keeps nothing it receives.
   */
  private final Provider<OrdersRepository> repositoryProvider;

  public ModelModule_ProvideOrdersModelFactory(ModelModule module,
      Provider<OrdersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderModel get() {
    // Delegates to the static method, so the null check applies here too.
    return provideOrdersModel(module, repositoryProvider.get());
  }

  public static ModelModule_ProvideOrdersModelFactory create(ModelModule module,
      Provider<OrdersRepository> repositoryProvider) {
    // No argument checks; equivalent to calling the constructor.
    return new ModelModule_ProvideOrdersModelFactory(module, repositoryProvider);
  }

  public static OrderModel provideOrdersModel(ModelModule instance,
      OrdersRepository repository) {
    // Throws NullPointerException if the module returns null instead of a model.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersModel(repository));
  }
}
