/*
 * Supplies VerificationCheckModel instances whose only input is a WorkspaceManager. The manager is
 * fetched from its provider each time get() runs and passed to
 * ModelModule.provideVerificationCheckModel. The factory keeps no built instance.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.verification.VerificationCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideVerificationCheckModelFactory implements Factory<VerificationCheckModel> {
  private final ModelModule module;

  /**
   * Not called at construction, so the WorkspaceManager binding is only used when a
   * VerificationCheckModel is requested.
   */
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public ModelModule_ProvideVerificationCheckModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public VerificationCheckModel get() {
    return provideVerificationCheckModel(module, workspaceManagerProvider.get());
  }

  public static ModelModule_ProvideVerificationCheckModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new ModelModule_ProvideVerificationCheckModelFactory(module, workspaceManagerProvider);
  }

  public static VerificationCheckModel provideVerificationCheckModel(ModelModule module,
      WorkspaceManager workspaceManager) {
    // A null from provideVerificationCheckModel is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideVerificationCheckModel(workspaceManager));
  }
}
