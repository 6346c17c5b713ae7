/*
 * Creates a CompanionDetailModel by fetching a ChannelRepository and a WorkspaceManager from their
 * providers and passing them to ModelModule.provideCompanionDetailModel. get() does the fetching
 * and the static provideCompanionDetailModel makes the module call with a non-null check. Apart
 * from its constructor inputs the factory holds no state, so every get() goes back to the module.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.dialogue.chat.CompanionDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideCompanionDetailModelFactory implements Factory<CompanionDetailModel> {
  /**
   * Source of the actual construction logic; this class only supplies its arguments.
   */
  private final ModelModule module;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public ModelModule_ProvideCompanionDetailModelFactory(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  /**
   * The channel repository is requested before the workspace manager; a provider that throws stops
   * the call before the module is reached.
   */
  @Override
  public CompanionDetailModel get() {
    return provideCompanionDetailModel(module, channelRepositoryProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideCompanionDetailModelFactory create(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideCompanionDetailModelFactory(module, channelRepositoryProvider, workspaceManagerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. A null from the module
   * raises NullPointerException here instead of flowing on.
   */
  public static CompanionDetailModel provideCompanionDetailModel(ModelModule module,
      ChannelRepository channelRepository, WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideCompanionDetailModel(channelRepository, workspaceManager));
  }
}
