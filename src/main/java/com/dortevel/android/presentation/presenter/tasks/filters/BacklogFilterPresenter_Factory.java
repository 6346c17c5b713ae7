/*
 * Supplies Dagger with BacklogFilterPresenter instances, each built by newInstance from a
 * BacklogFilterManager fetched from the held provider at get time.
 */
package com.dortevel.android.presentation.presenter.tasks.filters;

import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BacklogFilterPresenter_Factory implements Factory<BacklogFilterPresenter> {
  private final Provider<BacklogFilterManager> managerProvider;

  public BacklogFilterPresenter_Factory(Provider<BacklogFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BacklogFilterPresenter get() {
    // The manager is requested anew on every call, so each presenter gets whatever instance the
    // provider's binding yields.
    return newInstance(managerProvider.get());
  }

  public static BacklogFilterPresenter_Factory create(
      Provider<BacklogFilterManager> managerProvider) {
    return new BacklogFilterPresenter_Factory(managerProvider);
  }

  public static BacklogFilterPresenter newInstance(BacklogFilterManager manager) {
    return new BacklogFilterPresenter(manager);
  }
}
