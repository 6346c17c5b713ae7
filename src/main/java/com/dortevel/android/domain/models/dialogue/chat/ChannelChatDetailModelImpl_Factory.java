/*
 * Supplies ChannelChatDetailModelImpl objects, which need four collaborators: a WorkspaceManager,
 * a ChannelRepository, and network data sources for contacts and teams. The factory holds one
 * provider per collaborator and resolves all four only inside get. It then passes them to
 * newInstance, which forwards them to the constructor unchanged. Nothing is cached here, so each
 * get call builds a new model.
 */
package com.dortevel.android.domain.models.dialogue.chat;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource;
import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelChatDetailModelImpl_Factory implements Factory<ChannelChatDetailModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ContactsNetworkDataSource> contactsDataSourceProvider;

  private final Provider<TeamNetworkDataSource> teamDataSourceProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider fails only later, when
   * get calls it.
   */
  public ChannelChatDetailModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContactsNetworkDataSource> contactsDataSourceProvider,
      Provider<TeamNetworkDataSource> teamDataSourceProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.teamDataSourceProvider = teamDataSourceProvider;
  }

  @Override
  public ChannelChatDetailModelImpl get() {
    // Argument order must match newInstance and the model constructor: workspace manager, channel
    // repository, contacts source, then team source. The two data source types differ, so swapping
    // them would not compile.
    return newInstance(workspaceManagerProvider.get(), channelRepositoryProvider.get(), contactsDataSourceProvider.get(), teamDataSourceProvider.get());
  }

  public static ChannelChatDetailModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ContactsNetworkDataSource> contactsDataSourceProvider,
      Provider<TeamNetworkDataSource> teamDataSourceProvider) {
    return new ChannelChatDetailModelImpl_Factory(workspaceManagerProvider, channelRepositoryProvider, contactsDataSourceProvider, teamDataSourceProvider);
  }

  public static ChannelChatDetailModelImpl newInstance(WorkspaceManager workspaceManager,
      ChannelRepository channelRepository, ContactsNetworkDataSource contactsDataSource,
      TeamNetworkDataSource teamDataSource) {
    return new ChannelChatDetailModelImpl(workspaceManager, channelRepository, contactsDataSource, teamDataSource);
  }
}
