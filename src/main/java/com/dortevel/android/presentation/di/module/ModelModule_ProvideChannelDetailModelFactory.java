/*
 * Supplies a ChannelDetailModel by resolving a ChannelRepository and a WorkspaceManager and
 * passing them to ModelModule.provideChannelDetailModel. get() gathers the two dependencies and
 * delegates to the static provideChannelDetailModel, which makes the module call and rejects a
 * null result. Nothing is cached here, so each get() calls the module again.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.dialogue.channel.ChannelDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideChannelDetailModelFactory implements Factory<ChannelDetailModel> {
  private final ModelModule module;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public ModelModule_ProvideChannelDetailModelFactory(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  /**
   * The repository is resolved before the workspace manager, so a failure in the first provider
   * means the second is never asked.
   */
  @Override
  public ChannelDetailModel get() {
    return provideChannelDetailModel(module, channelRepositoryProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideChannelDetailModelFactory create(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideChannelDetailModelFactory(module, channelRepositoryProvider, workspaceManagerProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand. A null from the
   * module turns into a NullPointerException instead of a null model.
   */
  public static ChannelDetailModel provideChannelDetailModel(ModelModule module,
      ChannelRepository channelRepository, WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideChannelDetailModel(channelRepository, workspaceManager));
  }
}
