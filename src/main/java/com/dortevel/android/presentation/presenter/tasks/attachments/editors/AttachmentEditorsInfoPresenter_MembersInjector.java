/*
 * Fills the manager field of an already constructed AttachmentEditorsInfoPresenter: injectMembers
 * fetches a TaskFilterManager from the stored provider and passes it to injectManager.
 */
package com.dortevel.android.presentation.presenter.tasks.attachments.editors;

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentEditorsInfoPresenter_MembersInjector
    implements MembersInjector<AttachmentEditorsInfoPresenter> {
  private final Provider<TaskFilterManager> managerProvider;

  public AttachmentEditorsInfoPresenter_MembersInjector(
      Provider<TaskFilterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<AttachmentEditorsInfoPresenter> create(
      Provider<TaskFilterManager> managerProvider) {
    return new AttachmentEditorsInfoPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(AttachmentEditorsInfoPresenter instance) {
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(
      AttachmentEditorsInfoPresenter instance,
      TaskFilterManager manager) {
    // Assigns the field directly, so the field cannot be private; calling injectMembers again on
    // the same presenter replaces the earlier manager with a fresh provider result.
    instance.manager = manager;
  }
}
