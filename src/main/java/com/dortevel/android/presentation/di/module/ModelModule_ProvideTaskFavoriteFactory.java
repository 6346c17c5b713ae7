/*
 * Supplies TaskFavoriteModel instances by passing an ApiClient, taken from its provider on each
 * get(), to ModelModule.provideTaskFavorite. The factory builds nothing itself and keeps no
 * instance between calls.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.domain.models.tasks.TaskFavoriteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskFavoriteFactory implements Factory<TaskFavoriteModel> {
  private final ModelModule module;

  private final Provider<ApiClient> apiProvider;

  public ModelModule_ProvideTaskFavoriteFactory(ModelModule module,
      Provider<ApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TaskFavoriteModel get() {
    return provideTaskFavorite(module, apiProvider.get());
  }

  public static ModelModule_ProvideTaskFavoriteFactory create(ModelModule module,
      Provider<ApiClient> apiProvider) {
    return new ModelModule_ProvideTaskFavoriteFactory(module, apiProvider);
  }

  public static TaskFavoriteModel provideTaskFavorite(ModelModule module, ApiClient apiClient) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.provideTaskFavorite(apiClient));
  }
}
