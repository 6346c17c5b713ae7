/*
 * Sets the taskDetailModel field of a RelationCreatePresenter from a Provider of TaskDetailModel,
 * implementing Dagger's MembersInjector. create wraps the provider in an injector. injectMembers
 * asks the provider for a value on each call and hands it to the static injectTaskDetailModel,
 * which assigns the field directly, so that field must be reachable from this package.
 */
package com.dortevel.android.presentation.ui.tasks.relations.create;

import com.dortevel.android.domain.models.tasks.TaskDetailModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelationCreatePresenter_MembersInjector implements MembersInjector<RelationCreatePresenter> {
  private final Provider<TaskDetailModel> taskDetailModelProvider;

  public RelationCreatePresenter_MembersInjector(Provider<TaskDetailModel> taskDetailModelProvider) {
    this.taskDetailModelProvider = taskDetailModelProvider;
  }

  public static MembersInjector<RelationCreatePresenter> create(
      Provider<TaskDetailModel> taskDetailModelProvider) {
    return new RelationCreatePresenter_MembersInjector(taskDetailModelProvider);
  }

  @Override
  public void injectMembers(RelationCreatePresenter instance) {
    // Calls get() once for each injected instance; whether every call returns the same object
    // depends on the provider's binding.
    injectTaskDetailModel(instance, taskDetailModelProvider.get());
  }

  @InjectedFieldSignature("com.dortevel.android.presentation.ui.tasks.relations.create.RelationCreatePresenter.taskDetailModel")
  public static void injectTaskDetailModel(RelationCreatePresenter instance,
      TaskDetailModel taskDetailModel) {
    // Plain field write with no null check.
    instance.taskDetailModel = taskDetailModel;
  }
}
