/*
 * Builds RelationsPresenter instances from two providers, one of TaskRelationModel and one of
 * TaskDetailModel, implementing Dagger's Factory. get resolves both providers on each call, in
 * that order, and passes the results to newInstance, which calls the presenter constructor.
 * newInstance can also be called directly with ready-made models.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host;

import com.dortevel.android.domain.models.tasks.TaskDetailModel;
import com.dortevel.android.domain.models.tasks.TaskRelationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelationsPresenter_Factory implements Factory<RelationsPresenter> {
  private final Provider<TaskRelationModel> modelProvider;

  private final Provider<TaskDetailModel> taskDetailModelProvider;

  public RelationsPresenter_Factory(Provider<TaskRelationModel> modelProvider,
      Provider<TaskDetailModel> taskDetailModelProvider) {
    this.modelProvider = modelProvider;
    this.taskDetailModelProvider = taskDetailModelProvider;
  }

  @Override
  public RelationsPresenter get() {
    // Each call builds a new presenter, passing the relation model first and the detail model
    // second to match the constructor.
    return newInstance(modelProvider.get(), taskDetailModelProvider.get());
  }

  public static RelationsPresenter_Factory create(Provider<TaskRelationModel> modelProvider,
      Provider<TaskDetailModel> taskDetailModelProvider) {
    return new RelationsPresenter_Factory(modelProvider, taskDetailModelProvider);
  }

  public static RelationsPresenter newInstance(TaskRelationModel model,
      TaskDetailModel taskDetailModel) {
    return new RelationsPresenter(model, taskDetailModel);
  }
}
