/*
 * Sets the manager field of an existing RelationTaskSelectionPresenter: injectMembers asks the
 * stored provider for a TaskFilterManager and passes it to injectManager.
 */
package com.dortevel.android.presentation.presenter.tasks.filters;

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationTaskSelectionPresenter_MembersInjector
    implements MembersInjector<RelationTaskSelectionPresenter> {
  private final Provider<TaskFilterManager> managerProvider;

  public RelationTaskSelectionPresenter_MembersInjector(
      Provider<TaskFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<RelationTaskSelectionPresenter> create(
      Provider<TaskFilterManager> managerProvider) {
    return new RelationTaskSelectionPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(RelationTaskSelectionPresenter instance) {
    // The provider is consulted on each injection, not once at construction of this injector.
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(RelationTaskSelectionPresenter instance,
      TaskFilterManager manager) {
    // Plain field assignment that needs the field to be visible from this package; repeating
    // injection replaces the previous manager.
    instance.manager = manager;
  }
}
