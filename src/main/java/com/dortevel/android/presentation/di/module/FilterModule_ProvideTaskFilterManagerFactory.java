/*
 * Supplies a TaskFilterManager by calling FilterModule.provideTaskFilterManager each time one is
 * requested. Both get() and the static provideTaskFilterManager go through the same null check, so
 * a null from the module is never handed out.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideTaskFilterManagerFactory implements Factory<TaskFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideTaskFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public TaskFilterManager get() {
    return provideTaskFilterManager(module);
  }

  public static FilterModule_ProvideTaskFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideTaskFilterManagerFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null; no other check or caching
   * happens here.
   */
  public static TaskFilterManager provideTaskFilterManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskFilterManager());
  }
}
