/*
 * Supplies ChannelDetailModelImpl objects through the injection Factory contract. The constructor
 * only stores two providers, and nothing is resolved until get runs. get then pulls a
 * WorkspaceManager and a ChannelRepository and passes them to newInstance in constructor order,
 * producing a fresh model per call.
 */
package com.dortevel.android.domain.models.dialogue.channel;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDetailModelImpl_Factory implements Factory<ChannelDetailModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public ChannelDetailModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public ChannelDetailModelImpl get() {
    // Java evaluates arguments left to right, so the workspace manager provider is asked before
    // the channel repository provider.
    return newInstance(workspaceManagerProvider.get(), channelRepositoryProvider.get());
  }

  public static ChannelDetailModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ChannelDetailModelImpl_Factory(workspaceManagerProvider, channelRepositoryProvider);
  }

  /**
   * Constructs the model directly without the providers, for callers that already hold both
   * dependencies.
   */
  public static ChannelDetailModelImpl newInstance(WorkspaceManager workspaceManager,
      ChannelRepository channelRepository) {
    return new ChannelDetailModelImpl(workspaceManager, channelRepository);
  }
}
