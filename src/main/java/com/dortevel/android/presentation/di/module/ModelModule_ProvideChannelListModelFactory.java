/*
 * Produces a ChannelListModel from a ChannelRepository and a WorkspaceManager via
 * ModelModule.provideChannelListModel. Each get() pulls fresh values from both providers and goes
 * through the static provideChannelListModel, which holds the single module call and its null
 * check. The factory keeps no result between calls.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideChannelListModelFactory implements Factory<ChannelListModel> {
  private final ModelModule module;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  /**
   * The providers are kept unresolved here; resolving them is deferred to each get().
   */
  public ModelModule_ProvideChannelListModelFactory(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  /**
   * Arguments are evaluated left to right: channel repository first, then workspace manager. If
   * either provider throws, the module method is not reached.
   */
  @Override
  public ChannelListModel get() {
    return provideChannelListModel(module, channelRepositoryProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideChannelListModelFactory create(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideChannelListModelFactory(module, channelRepositoryProvider, workspaceManagerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
   * callers can rely on a non-null ChannelListModel.
   */
  public static ChannelListModel provideChannelListModel(ModelModule module,
      ChannelRepository channelRepository, WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideChannelListModel(channelRepository, workspaceManager));
  }
}
