/*
 * Builds a ChannelChatDetailModel from four dependencies: a ChannelRepository, a WorkspaceManager
 * and two network data sources for team and contacts. All four are kept as providers and resolved
 * only when get() runs, after which ModelModule.provideChannelChatDetailModel receives them in
 * that order. The static provideChannelChatDetailModel lets a caller holding all four instances
 * bypass the providers while keeping the same non-null guarantee.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource;
import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideChannelChatDetailModelFactory implements Factory<ChannelChatDetailModel> {
  private final ModelModule module;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider;

  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  /**
   * Stores the module and providers without validation, so any null provider surfaces only at the
   * first get().
   */
  public ModelModule_ProvideChannelChatDetailModelFactory(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.teamNetworkDataSourceProvider = teamNetworkDataSourceProvider;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
  }

  @Override
  public ChannelChatDetailModel get() {
    // Providers are queried left to right: channel repository, workspace manager, team data
    // source, contacts data source. If one throws, the remaining ones are not asked and no model
    // is built; a provider that does costly work therefore runs before any later one fails.
    return provideChannelChatDetailModel(module, channelRepositoryProvider.get(), workspaceManagerProvider.get(), teamNetworkDataSourceProvider.get(), contactsNetworkDataSourceProvider.get());
  }

  public static ModelModule_ProvideChannelChatDetailModelFactory create(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<TeamNetworkDataSource> teamNetworkDataSourceProvider,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider) {
    return new ModelModule_ProvideChannelChatDetailModelFactory(module, channelRepositoryProvider, workspaceManagerProvider, teamNetworkDataSourceProvider, contactsNetworkDataSourceProvider);
  }

  public static ChannelChatDetailModel provideChannelChatDetailModel(ModelModule instance,
      ChannelRepository channelRepository, WorkspaceManager workspaceManager,
      TeamNetworkDataSource teamNetworkDataSource,
      ContactsNetworkDataSource contactsNetworkDataSource) {
    // Throws NullPointerException if the module returns null; the four arguments themselves are
    // passed through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelChatDetailModel(channelRepository, workspaceManager, teamNetworkDataSource, contactsNetworkDataSource));
  }
}
