/*
 * Supplies VerificationCheckModelImpl to Dagger, resolving its single WorkspaceManager dependency
 * from the stored provider only when get is called, not when the factory is built.
 */
package com.dortevel.android.domain.models.verification;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCheckModelImpl_Factory implements Factory<VerificationCheckModelImpl> {
  private final Provider<WorkspaceManager> workspaceManagerProvider;

  public VerificationCheckModelImpl_Factory(
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public VerificationCheckModelImpl get() {
    // Each call constructs a new model; whether the WorkspaceManager is shared across calls
    // depends on what its provider returns.
    return newInstance(workspaceManagerProvider.get());
  }

  public static VerificationCheckModelImpl_Factory create(
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new VerificationCheckModelImpl_Factory(workspaceManagerProvider);
  }

  public static VerificationCheckModelImpl newInstance(WorkspaceManager workspaceManager) {
    return new VerificationCheckModelImpl(workspaceManager);
  }
}
