/*
 * Supplies TaskResultModel instances by combining a WorkspaceManager and a CommentManager through
 * ModelModule.provideTaskResultModel. Both managers are requested from their providers only when
 * get() runs, workspace manager first. The result is checked for null before it is returned. The
 * factory holds only the module and the two providers.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.manager.socket.CommentManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.tasks.TaskResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTaskResultModelFactory implements Factory<TaskResultModel> {
  private final ModelModule module;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  private final Provider<CommentManager> commentManagerProvider;

  /**
   * Only stores references and calls no provider, so constructing the factory does not yet touch
   * either manager's binding.
   */
  public ModelModule_ProvideTaskResultModelFactory(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<CommentManager> commentManagerProvider) {
    this.module = module;
    this.workspaceManagerProvider = workspaceManagerProvider;
    this.commentManagerProvider = commentManagerProvider;
  }

  @Override
  public TaskResultModel get() {
    // Both managers are fetched anew on every call, and the module method runs again each time.
    return provideTaskResultModel(module, workspaceManagerProvider.get(), commentManagerProvider.get());
  }

  public static ModelModule_ProvideTaskResultModelFactory create(ModelModule module,
      Provider<WorkspaceManager> workspaceManagerProvider,
      Provider<CommentManager> commentManagerProvider) {
    return new ModelModule_ProvideTaskResultModelFactory(module, workspaceManagerProvider, commentManagerProvider);
  }

  public static TaskResultModel provideTaskResultModel(ModelModule module,
      WorkspaceManager workspaceManager, CommentManager commentManager) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideTaskResultModel(workspaceManager, commentManager));
  }
}
