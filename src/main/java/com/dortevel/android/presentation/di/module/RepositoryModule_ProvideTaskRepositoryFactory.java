/*
 * Supplies a TaskModel by calling RepositoryModule.provideTaskRepository() with no arguments.
 * get() forwards to the static proxy on each call and keeps nothing, so every lookup runs the
 * module method again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.tasks.TaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTaskRepositoryFactory implements Factory<TaskModel> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTaskRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public TaskModel get() {
    return provideTaskRepository(module);
  }

  public static RepositoryModule_ProvideTaskRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTaskRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideTaskRepository()}. */
  public static TaskModel provideTaskRepository(RepositoryModule instance) {
    // A NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskRepository());
  }
}
