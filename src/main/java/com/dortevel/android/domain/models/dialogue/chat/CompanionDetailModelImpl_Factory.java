/*
 * Builds CompanionDetailModelImpl objects from a WorkspaceManager and a ChannelRepository. get
 * resolves the two stored providers and passes them to newInstance, so each call returns a new
 * model. The static create method is a shortcut to the constructor.
 */
package com.dortevel.android.domain.models.dialogue.chat;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanionDetailModelImpl_Factory implements Factory<CompanionDetailModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public CompanionDetailModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public CompanionDetailModelImpl get() {
    // This factory never caches either provider's result. Repeated calls may receive new or shared
    // dependencies, depending on how the providers are bound.
    return newInstance(workspaceManagerProvider.get(), channelRepositoryProvider.get());
  }

  public static CompanionDetailModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new CompanionDetailModelImpl_Factory(workspaceManagerProvider, channelRepositoryProvider);
  }

  public static CompanionDetailModelImpl newInstance(WorkspaceManager workspaceManager,
      ChannelRepository channelRepository) {
    return new CompanionDetailModelImpl(workspaceManager, channelRepository);
  }
}
