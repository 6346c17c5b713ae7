/*
 * Fills two fields on the contact-detail fragment. The presenter provider is stored as the
 * provider itself, so the fragment controls when presenters are made. The workspace manager is
 * resolved by calling workspaceManagerProvider.get on every injectMembers call, after the provider
 * field is written, and the result is stored directly.
 */
package com.dortevel.android.presentation.ui.contacts.detail;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailFragment_MembersInjector implements MembersInjector<ContactDetailFragment> {
  private final Provider<ContactDetailPresenter> presenterProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public ContactDetailFragment_MembersInjector(Provider<ContactDetailPresenter> presenterProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  public static MembersInjector<ContactDetailFragment> create(
      Provider<ContactDetailPresenter> presenterProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ContactDetailFragment_MembersInjector(presenterProvider, workspaceManagerProvider);
  }

  @Override
  public void injectMembers(ContactDetailFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
    injectWorkspaceManager(instance, workspaceManagerProvider.get());
  }

  public static void injectPresenterProvider(ContactDetailFragment instance,
      Provider<ContactDetailPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Static, so a caller holding a WorkspaceManager can set the field directly without a provider.
   */
  public static void injectWorkspaceManager(ContactDetailFragment instance,
      WorkspaceManager workspaceManager) {
    instance.workspaceManager = workspaceManager;
  }
}
