/*
 * Supplies a BacklogFilterManager to Dagger by wrapping a FilterModule; both get and the static
 * provideBacklogFilterManager end in the module's method of the same name.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideBacklogFilterManagerFactory
    implements Factory<BacklogFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideBacklogFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public BacklogFilterManager get() {
    return provideBacklogFilterManager(module);
  }

  public static FilterModule_ProvideBacklogFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideBacklogFilterManagerFactory(module);
  }

  /**
   * No manager is held between calls, so each request reaches the module again, and a null return
   * throws NullPointerException.
   */
  public static BacklogFilterManager provideBacklogFilterManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBacklogFilterManager());
  }
}
