/*
 * Creates TagAdditionPresenter instances for Dagger from a TagsModel and a TaskDetailModel. Each
 * get() call asks both providers for a value, the tags model first, and passes them to
 * newInstance, so every call builds a new presenter. Whether the models are shared depends on how
 * the providers are bound. create and the constructor only store the providers. newInstance builds
 * a presenter from ready values with no provider involved.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create;

import com.dortevel.android.domain.models.tags.TagsModel;
import com.dortevel.android.domain.models.tasks.TaskDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagAdditionPresenter_Factory implements Factory<TagAdditionPresenter> {
  private final Provider<TagsModel> tagsModelProvider;

  private final Provider<TaskDetailModel> taskModelProvider;

  public TagAdditionPresenter_Factory(Provider<TagsModel> tagsModelProvider,
      Provider<TaskDetailModel> taskModelProvider) {
    this.tagsModelProvider = tagsModelProvider;
    this.taskModelProvider = taskModelProvider;
  }

  @Override
  public TagAdditionPresenter get() {
    return newInstance(tagsModelProvider.get(), taskModelProvider.get());
  }

  public static TagAdditionPresenter_Factory create(Provider<TagsModel> tagsModelProvider,
      Provider<TaskDetailModel> taskModelProvider) {
    return new TagAdditionPresenter_Factory(tagsModelProvider, taskModelProvider);
  }

  public static TagAdditionPresenter newInstance(TagsModel tagsModel, TaskDetailModel taskModel) {
    return new TagAdditionPresenter(tagsModel, taskModel);
  }
}
