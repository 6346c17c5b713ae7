/*
 * Builds TaskResultModelImpl objects from a CommentManager and a WorkspaceManager, each behind its
 * own Provider. get() fetches both and passes them to newInstance, which calls the constructor
 * with the comment manager first.
 */
package com.dortevel.android.domain.models.tasks;

import com.dortevel.android.domain.manager.socket.CommentManager;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskResultModelImpl_Factory implements Factory<TaskResultModelImpl> {
  /**
   * First constructor argument; its Provider is queried before the WorkspaceManager Provider on
   * every get() call.
   */
  private final Provider<CommentManager> commentManagerProvider;

  private final Provider<WorkspaceManager> workspaceManagerProvider;

  /**
   * Only stores the two Providers, without null checks, so a missing one surfaces only inside
   * get().
   */
  public TaskResultModelImpl_Factory(Provider<CommentManager> commentManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    this.commentManagerProvider = commentManagerProvider;
    this.workspaceManagerProvider = workspaceManagerProvider;
  }

  @Override
  public TaskResultModelImpl get() {
    return newInstance(commentManagerProvider.get(), workspaceManagerProvider.get());
  }

  public static TaskResultModelImpl_Factory create(
      Provider<CommentManager> commentManagerProvider,
      Provider<WorkspaceManager> workspaceManagerProvider) {
    return new TaskResultModelImpl_Factory(commentManagerProvider, workspaceManagerProvider);
  }

  /**
   * Lets a caller that already holds both managers build the model without Providers; argument
   * order follows the constructor.
   */
  public static TaskResultModelImpl newInstance(CommentManager commentManager,
      WorkspaceManager workspaceManager) {
    return new TaskResultModelImpl(commentManager, workspaceManager);
  }
}
