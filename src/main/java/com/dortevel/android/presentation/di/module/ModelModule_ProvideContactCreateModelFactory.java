/*
 * Produces a ContactCreateModel from three dependencies, a ContactsNetworkDataSource, a
 * WorkspaceManager and a ChannelRepository, by passing them to
 * ModelModule.provideContactCreateModel. get() resolves the three providers and calls the static
 * provideContactCreateModel, which holds the module call and its null check. create() mirrors the
 * constructor. No result is cached, so every get() reaches the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource;
import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.contacts.ContactCreateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideContactCreateModelFactory implements Factory<ContactCreateModel> {
  private final ModelModule module;

  /**
   * Unlike the other two providers, this one supplies a network-layer type and not a repository or
   * manager.
   */
  private final Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Parameter order is data source, workspace manager, channel repository; create() and
   * provideContactCreateModel use the same order, so a new dependency must be added to all three
   * consistently.
   */
  public ModelModule_ProvideContactCreateModelFactory(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.module = module;
    this.contactsNetworkDataSourceProvider = contactsNetworkDataSourceProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  /**
   * The three providers are asked left to right. If the workspace manager provider throws, for
   * example, the channel repository is never requested and no model is built.
   */
  @Override
  public ContactCreateModel get() {
    return provideContactCreateModel(module, contactsNetworkDataSourceProvider.get(), workspaceManagerProvider.get(), channelRepositoryProvider.get());
  }

  public static ModelModule_ProvideContactCreateModelFactory create(ModelModule module,
      Provider<ContactsNetworkDataSource> contactsNetworkDataSourceProvider,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ModelModule_ProvideContactCreateModelFactory(module, contactsNetworkDataSourceProvider, workspaceManagerProvider, channelRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides converts a null return from the module into a NullPointerException,
   * so the factory never hands out null.
   */
  public static ContactCreateModel provideContactCreateModel(ModelModule module,
      ContactsNetworkDataSource contactsNetworkDataSource, WorkspaceManager workspaceManager,
      ChannelRepository channelRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideContactCreateModel(contactsNetworkDataSource, workspaceManager, channelRepository));
  }
}
