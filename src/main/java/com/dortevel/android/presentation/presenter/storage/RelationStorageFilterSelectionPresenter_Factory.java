/*
 * Produces RelationStorageFilterSelectionPresenter objects that depend on a StorageFilterManager.
 * The factory stores a Provider and, on each get(), fetches one manager and constructs the
 * presenter through newInstance().
 */
package com.dortevel.android.presentation.presenter.storage;

import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationStorageFilterSelectionPresenter_Factory
    implements Factory<RelationStorageFilterSelectionPresenter> {
  private final Provider<StorageFilterManager> managerProvider;

  public RelationStorageFilterSelectionPresenter_Factory(
      Provider<StorageFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RelationStorageFilterSelectionPresenter get() {
    // Each call yields a new presenter; whether they share one StorageFilterManager depends on the
    // provider's scoping.
    return newInstance(managerProvider.get());
  }

  public static RelationStorageFilterSelectionPresenter_Factory create(
      Provider<StorageFilterManager> managerProvider) {
    return new RelationStorageFilterSelectionPresenter_Factory(managerProvider);
  }

  /**
   * Usable without a Provider when the caller already owns a manager.
   */
  public static RelationStorageFilterSelectionPresenter newInstance(
      StorageFilterManager manager) {
    return new RelationStorageFilterSelectionPresenter(manager);
  }
}
