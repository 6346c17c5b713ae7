/*
 * Builds TaskFavoriteModelImp objects for dependency injection. get() takes an ApiClient from the
 * stored Provider and passes it through newInstance to the constructor, creating a new model per
 * call.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.data.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFavoriteModelImp_Factory implements Factory<TaskFavoriteModelImp> {
  /**
   * The model depends on the ApiClient directly rather than on a repository or data source.
   */
  private final Provider<ApiClient> apiProvider;

  public TaskFavoriteModelImp_Factory(Provider<ApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TaskFavoriteModelImp get() {
    return newInstance(apiProvider.get());
  }

  public static TaskFavoriteModelImp_Factory create(Provider<ApiClient> apiProvider) {
    return new TaskFavoriteModelImp_Factory(apiProvider);
  }

  /**
   * Builds the model from an ApiClient the caller already has.
   */
  public static TaskFavoriteModelImp newInstance(ApiClient api) {
    return new TaskFavoriteModelImp(api);
  }
}
