/*
 * Supplies ContactCreateModelImpl instances to Dagger from four stored Providers: a
 * WorkspaceManager, a ContactsNetworkDataSource, a ChannelRepository and an AddTagToEntityUseCase.
 * Construction and create() only keep the providers. Each get() resolves all four and hands them
 * to newInstance, which holds the one constructor call, so adding or reordering a dependency means
 * changing the fields, constructor, create, get and newInstance together.
 */
package com.dortevel.android.domain.models.contacts;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactCreateModelImpl_Factory implements Factory<ContactCreateModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  private final Provider<ChannelRepository> channelChatRepositoryProvider;

  private final Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider;

  /**
   * Stores the providers without resolving or checking them, so a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public ContactCreateModelImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<ChannelRepository> channelChatRepositoryProvider,
      Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
    this.channelChatRepositoryProvider = channelChatRepositoryProvider;
    this.addTagToEntityUseCaseProvider = addTagToEntityUseCaseProvider;
  }

  @Override
  public ContactCreateModelImpl get() {
    // Providers are resolved left to right in the parameter order of newInstance, and each call
    // yields a new model rather than a cached one.
    return newInstance(workspaceManagerProvider.get(), contactsNetworkDataSourceProvider.get(), channelChatRepositoryProvider.get(), addTagToEntityUseCaseProvider.get());
  }

  public static ContactCreateModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<ChannelRepository> channelChatRepositoryProvider,
      Provider<AddTagToEntityUseCase> addTagToEntityUseCaseProvider) {
    return new ContactCreateModelImpl_Factory(workspaceManagerProvider, contactsNetworkDataSourceProvider, channelChatRepositoryProvider, addTagToEntityUseCaseProvider);
  }

  /**
   * Builds the model from dependencies the caller already has, bypassing the providers entirely.
   */
  public static ContactCreateModelImpl newInstance(WorkspaceManager workspaceManager,
      ContactsNetworkDataSource contactsNetworkDataSource, ChannelRepository channelChatRepository,
      AddTagToEntityUseCase addTagToEntityUseCase) {
    return new ContactCreateModelImpl(workspaceManager, contactsNetworkDataSource, channelChatRepository, addTagToEntityUseCase);
  }
}
