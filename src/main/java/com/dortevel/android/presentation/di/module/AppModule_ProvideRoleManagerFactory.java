/*
 * Supplies a WorkspaceManager to Dagger through AppModule's provideRoleManager method; get
 * delegates to the static provideRoleManager, which takes the module as its only input.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRoleManagerFactory implements Factory<WorkspaceManager> {
  private final AppModule module;

  public AppModule_ProvideRoleManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WorkspaceManager get() {
    return provideRoleManager(module);
  }

  public static AppModule_ProvideRoleManagerFactory create(AppModule module) {
    return new AppModule_ProvideRoleManagerFactory(module);
  }

  /**
   * Each call reaches the module again, and a null WorkspaceManager from it throws
   * NullPointerException.
   */
  public static WorkspaceManager provideRoleManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoleManager());
  }
}
