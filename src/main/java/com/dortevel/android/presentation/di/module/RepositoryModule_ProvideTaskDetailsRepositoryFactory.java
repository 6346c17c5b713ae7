/*
 * Supplies a TaskDetailsRepository by calling the no-argument RepositoryModule method through a
 * static proxy. Code that already holds a module can call the proxy without a factory instance.
 * get() only forwards to the proxy and keeps no result.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTaskDetailsRepositoryFactory
    implements Factory<TaskDetailsRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideTaskDetailsRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public TaskDetailsRepository get() {
    return provideTaskDetailsRepository(module);
  }

  public static RepositoryModule_ProvideTaskDetailsRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideTaskDetailsRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideTaskDetailsRepository()}. */
  public static TaskDetailsRepository provideTaskDetailsRepository(RepositoryModule instance) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskDetailsRepository());
  }
}
