/*
 * Creates CompanionFormModelImpl objects from the same two dependencies as the companion detail
 * model, a WorkspaceManager and a ChannelRepository. The providers are held from construction and
 * resolved only when get runs. newInstance then forwards the results to the model constructor.
 */
package com.dortevel.android.domain.models.dialogue.chat;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanionFormModelImpl_Factory implements Factory<CompanionFormModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public CompanionFormModelImpl_Factory(Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public CompanionFormModelImpl get() {
    return newInstance(workspaceManagerProvider.get(), channelRepositoryProvider.get());
  }

  public static CompanionFormModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new CompanionFormModelImpl_Factory(workspaceManagerProvider, channelRepositoryProvider);
  }

  /**
   * Lets a caller construct the form model directly from concrete dependencies, with no provider
   * lookup and no factory instance.
   */
  public static CompanionFormModelImpl newInstance(WorkspaceManager workspaceManager,
      ChannelRepository channelRepository) {
    return new CompanionFormModelImpl(workspaceManager, channelRepository);
  }
}
