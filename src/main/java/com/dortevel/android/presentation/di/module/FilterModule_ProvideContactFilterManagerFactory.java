/*
 * Supplies a ContactFilterManager to Dagger from a FilterModule; get hands the stored module to
 * the static provideContactFilterManager, which needs nothing else.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideContactFilterManagerFactory
    implements Factory<ContactFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideContactFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public ContactFilterManager get() {
    return provideContactFilterManager(module);
  }

  public static FilterModule_ProvideContactFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideContactFilterManagerFactory(module);
  }

  /**
   * The module method runs on each call, and if it returns null, NullPointerException is thrown
   * instead of a manager being returned.
   */
  public static ContactFilterManager provideContactFilterManager(FilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactFilterManager());
  }
}
