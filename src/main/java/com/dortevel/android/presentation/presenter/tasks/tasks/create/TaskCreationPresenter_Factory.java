/*
 * Creates TaskCreationPresenter objects in two steps. The first is constructor injection of a
 * TaskCreateModel and a FileUploader. The second is a StorageModel supplied afterwards through
 * BaseAttachFilesPresenter_MembersInjector. Each get() reads all three providers, so the presenter
 * it returns has passed through both steps. A presenter made by newInstance() alone has not been
 * given a StorageModel by this code.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.tasks.TaskCreateModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCreationPresenter_Factory implements Factory<TaskCreationPresenter> {
  private final Provider<TaskCreateModel> modelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public TaskCreationPresenter_Factory(
      Provider<TaskCreateModel> modelProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<StorageModel> storageModelProvider) {
    this.modelProvider = modelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public TaskCreationPresenter get() {
    // Construction comes first because member injection needs an existing object to act on.
    TaskCreationPresenter instance =
        newInstance(modelProvider.get(), fileUploaderProvider.get());
    // This step must run before the instance is returned. Without it, the presenter would get no
    // StorageModel from this factory, unlike the one produced by
    // TaskCreationPresenter_MembersInjector.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static TaskCreationPresenter_Factory create(
      Provider<TaskCreateModel> modelProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<StorageModel> storageModelProvider) {
    return new TaskCreationPresenter_Factory(
        modelProvider, fileUploaderProvider, storageModelProvider);
  }

  public static TaskCreationPresenter newInstance(
      TaskCreateModel model, FileUploader fileUploader) {
    return new TaskCreationPresenter(model, fileUploader);
  }
}
