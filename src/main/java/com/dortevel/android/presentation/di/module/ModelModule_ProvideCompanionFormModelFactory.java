/*
 * Returns a CompanionFormModel built by ModelModule.provideCompanionFormModel from a
 * ChannelRepository and a WorkspaceManager taken from their providers. get() resolves both and
 * routes through the static provideCompanionFormModel, which performs the module call and the null
 * check. Because nothing is cached, repeated get() calls each reach the module.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.data.repository.channels.ChannelRepository;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.dialogue.chat.CompanionFormModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideCompanionFormModelFactory implements Factory<CompanionFormModel> {
  private final ModelModule module;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  /**
   * Keeps the module and both providers as given; nothing is called until get().
   */
  public ModelModule_ProvideCompanionFormModelFactory(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  /**
   * Providers are queried in argument order, repository then workspace manager; an exception from
   * either aborts the call before the module runs.
   */
  @Override
  public CompanionFormModel get() {
    return provideCompanionFormModel(module, channelRepositoryProvider.get(), workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideCompanionFormModelFactory create(ModelModule module,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideCompanionFormModelFactory(module, channelRepositoryProvider, workspaceManagerProvider);
  }

  /**
   * A null result from the module is rejected with NullPointerException by
   * checkNotNullFromProvides.
   */
  public static CompanionFormModel provideCompanionFormModel(ModelModule module,
      ChannelRepository channelRepository, WorkspaceManager workspaceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideCompanionFormModel(channelRepository, workspaceManager));
  }
}
