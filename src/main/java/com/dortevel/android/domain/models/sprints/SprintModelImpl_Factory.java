/*
 * Builds SprintModelImpl objects for dependency injection. Each get() call takes one
 * SprintRepository from the stored Provider and passes it through newInstance to the constructor,
 * giving a new model per call.
 */
package com.dortevel.android.domain.models.sprints;

import com.dortevel.android.domain.repository.sprints.SprintRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SprintModelImpl_Factory implements Factory<SprintModelImpl> {
  /**
   * This is the model's only dependency; no Provider is queried until get() is called.
   */
  private final Provider<SprintRepository> repositoryProvider;

  public SprintModelImpl_Factory(Provider<SprintRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SprintModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SprintModelImpl_Factory create(Provider<SprintRepository> repositoryProvider) {
    return new SprintModelImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller with a SprintRepository in hand build the model directly, with no Provider.
   */
  public static SprintModelImpl newInstance(SprintRepository repository) {
    return new SprintModelImpl(repository);
  }
}
