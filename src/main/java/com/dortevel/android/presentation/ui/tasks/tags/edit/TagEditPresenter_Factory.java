/*
 * Builds TagEditPresenter instances for Dagger from a TagsModel and a TaskDetailModel. Each get()
 * call pulls one value from each provider, tags model first, and hands them to newInstance, so
 * every call yields a new presenter. Whether the models are shared depends on the providers'
 * bindings. newInstance lets a caller that already holds both models build a presenter directly.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit;

import com.dortevel.android.domain.models.tags.TagsModel;
import com.dortevel.android.domain.models.tasks.TaskDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagEditPresenter_Factory implements Factory<TagEditPresenter> {
  private final Provider<TagsModel> tagsModelProvider;

  private final Provider<TaskDetailModel> taskModelProvider;

  public TagEditPresenter_Factory(Provider<TagsModel> tagsModelProvider,
      Provider<TaskDetailModel> taskModelProvider) {
    this.tagsModelProvider = tagsModelProvider;
    this.taskModelProvider = taskModelProvider;
  }

  @Override
  public TagEditPresenter get() {
    return newInstance(tagsModelProvider.get(), taskModelProvider.get());
  }

  public static TagEditPresenter_Factory create(Provider<TagsModel> tagsModelProvider,
      Provider<TaskDetailModel> taskModelProvider) {
    return new TagEditPresenter_Factory(tagsModelProvider, taskModelProvider);
  }

  public static TagEditPresenter newInstance(TagsModel tagsModel, TaskDetailModel taskModel) {
    return new TagEditPresenter(tagsModel, taskModel);
  }
}
