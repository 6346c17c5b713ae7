/*
 * Builds TeamFilterPresenter instances for Dagger. get pulls a TeamFilterManager from the stored
 * provider and passes it to newInstance, which calls the presenter constructor. Nothing is cached
 * here, so each get call yields a new presenter.
 */
package com.dortevel.android.presentation.ui.team.filter;

import com.dortevel.android.domain.manager.filters.team.TeamFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamFilterPresenter_Factory implements Factory<TeamFilterPresenter> {
  private final Provider<TeamFilterManager> filterManagerProvider;

  public TeamFilterPresenter_Factory(Provider<TeamFilterManager> filterManagerProvider) {
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public TeamFilterPresenter get() {
    // The manager is fetched at call time rather than when the factory is created, so the manager
    // provider's own scope decides whether managers are reused.
    return newInstance(filterManagerProvider.get());
  }

  public static TeamFilterPresenter_Factory create(
      Provider<TeamFilterManager> filterManagerProvider) {
    return new TeamFilterPresenter_Factory(filterManagerProvider);
  }

  public static TeamFilterPresenter newInstance(TeamFilterManager filterManager) {
    return new TeamFilterPresenter(filterManager);
  }
}
