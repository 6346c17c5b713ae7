/*
 * Produces ChannelListModelImpl objects for the injection graph from a WorkspaceManager provider
 * and a ChannelRepository provider. The static create method and the public constructor both just
 * hold the two providers. get resolves both and delegates to newInstance, so every call returns a
 * separate model.
 */
package com.dortevel.android.domain.models.dialogue.channel;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListModelImpl_Factory implements Factory<ChannelListModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public ChannelListModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public ChannelListModelImpl get() {
    // Each call asks both providers again, so whether this model shares its dependencies with
    // other objects depends on how those providers were bound.
    return newInstance(workspaceManagerProvider.get(), channelRepositoryProvider.get());
  }

  public static ChannelListModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ChannelListModelImpl_Factory(workspaceManagerProvider, channelRepositoryProvider);
  }

  public static ChannelListModelImpl newInstance(WorkspaceManager workspaceManager,
      ChannelRepository channelRepository) {
    return new ChannelListModelImpl(workspaceManager, channelRepository);
  }
}
