/*
 * Supplies a TeamFilterManager by calling FilterModule.provideTeamFilterManager each time one is
 * requested. get() delegates to the static provideTeamFilterManager, so both paths apply the same
 * rejection of a null module result.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.filters.team.TeamFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterModule_ProvideTeamFilterManagerFactory implements Factory<TeamFilterManager> {
  private final FilterModule module;

  public FilterModule_ProvideTeamFilterManagerFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public TeamFilterManager get() {
    return provideTeamFilterManager(module);
  }

  public static FilterModule_ProvideTeamFilterManagerFactory create(FilterModule module) {
    return new FilterModule_ProvideTeamFilterManagerFactory(module);
  }

  public static TeamFilterManager provideTeamFilterManager(FilterModule instance) {
    // Throws NullPointerException when the module returns null instead of letting null reach the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamFilterManager());
  }
}
