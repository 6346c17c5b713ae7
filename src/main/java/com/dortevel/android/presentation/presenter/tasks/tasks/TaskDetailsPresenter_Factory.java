/*
 * Assembles a TaskDetailsPresenter from ten injected dependencies in two steps. Nine of them go to
 * the constructor through newInstance, while the StorageModel is written afterwards by the
 * injector of the base attach-files presenter. The factory keeps one provider per dependency and
 * resolves them only inside get, so building the factory pulls nothing. Each get call yields a new
 * presenter.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks;

import com.dortevel.android.data.manager.FileSystemManager;
import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.tags.TagsModel;
import com.dortevel.android.domain.models.tasks.TaskCreateModel;
import com.dortevel.android.domain.models.tasks.TaskDetailModel;
import com.dortevel.android.domain.models.tasks.TaskEstimationModel;
import com.dortevel.android.domain.models.tasks.TaskFavoriteModel;
import com.dortevel.android.domain.models.tasks.TaskUpdateListener;
import com.dortevel.android.domain.models.tasks.TaskWorkLogModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailsPresenter_Factory implements Factory<TaskDetailsPresenter> {
  private final Provider<TaskDetailModel> modelProvider;

  private final Provider<TaskCreateModel> createModelProvider;

  private final Provider<TagsModel> tagsModelProvider;

  private final Provider<TaskFavoriteModel> taskFavoriteModelProvider;

  private final Provider<TaskWorkLogModel> taskWorkLogModelProvider;

  private final Provider<TaskEstimationModel> taskEstimationModelProvider;

  private final Provider<FileSystemManager> fileSystemManagerProvider;

  private final Provider<TaskUpdateListener> taskUpdateListenerProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * Kept apart from the other nine in use because the storage model is not a constructor argument;
   * it is set on the finished instance in get.
   */
  private final Provider<StorageModel> storageModelProvider;

  /**
   * Only stores the ten providers; none of them is queried until get runs.
   */
  public TaskDetailsPresenter_Factory(
      Provider<TaskDetailModel> modelProvider,
      Provider<TaskCreateModel> createModelProvider,
      Provider<TagsModel> tagsModelProvider,
      Provider<TaskFavoriteModel> taskFavoriteModelProvider,
      Provider<TaskWorkLogModel> taskWorkLogModelProvider,
      Provider<TaskEstimationModel> taskEstimationModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<TaskUpdateListener> taskUpdateListenerProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<StorageModel> storageModelProvider) {
    this.modelProvider = modelProvider;
    this.createModelProvider = createModelProvider;
    this.tagsModelProvider = tagsModelProvider;
    this.taskFavoriteModelProvider = taskFavoriteModelProvider;
    this.taskWorkLogModelProvider = taskWorkLogModelProvider;
    this.taskEstimationModelProvider = taskEstimationModelProvider;
    this.fileSystemManagerProvider = fileSystemManagerProvider;
    this.taskUpdateListenerProvider = taskUpdateListenerProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public TaskDetailsPresenter get() {
    // Each provider is queried once per call, in the constructor's parameter order, and a new
    // presenter is built from the results.
    TaskDetailsPresenter instance =
        newInstance(
            modelProvider.get(),
            createModelProvider.get(),
            tagsModelProvider.get(),
            taskFavoriteModelProvider.get(),
            taskWorkLogModelProvider.get(),
            taskEstimationModelProvider.get(),
            fileSystemManagerProvider.get(),
            taskUpdateListenerProvider.get(),
            fileUploaderProvider.get());
    // Runs after construction, so the storage model is not yet set while the presenter's
    // constructor executes; skipping this step would leave the presenter without its storage
    // model.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(
        instance, storageModelProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it takes the same ten providers in the same order and
   * returns a factory that has fetched nothing yet.
   */
  public static TaskDetailsPresenter_Factory create(
      Provider<TaskDetailModel> modelProvider,
      Provider<TaskCreateModel> createModelProvider,
      Provider<TagsModel> tagsModelProvider,
      Provider<TaskFavoriteModel> taskFavoriteModelProvider,
      Provider<TaskWorkLogModel> taskWorkLogModelProvider,
      Provider<TaskEstimationModel> taskEstimationModelProvider,
      Provider<FileSystemManager> fileSystemManagerProvider,
      Provider<TaskUpdateListener> taskUpdateListenerProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<StorageModel> storageModelProvider) {
    return new TaskDetailsPresenter_Factory(
        modelProvider,
        createModelProvider,
        tagsModelProvider,
        taskFavoriteModelProvider,
        taskWorkLogModelProvider,
        taskEstimationModelProvider,
        fileSystemManagerProvider,
        taskUpdateListenerProvider,
        fileUploaderProvider,
        storageModelProvider);
  }

  /**
   * Builds the presenter from the nine constructor dependencies only; a caller using it directly
   * must set the storage model itself, as get does through the base presenter's injector.
   */
  public static TaskDetailsPresenter newInstance(
      TaskDetailModel model,
      TaskCreateModel createModel,
      TagsModel tagsModel,
      TaskFavoriteModel taskFavoriteModel,
      TaskWorkLogModel taskWorkLogModel,
      TaskEstimationModel taskEstimationModel,
      FileSystemManager fileSystemManager,
      TaskUpdateListener taskUpdateListener,
      FileUploader fileUploader) {
    return new TaskDetailsPresenter(
        model,
        createModel,
        tagsModel,
        taskFavoriteModel,
        taskWorkLogModel,
        taskEstimationModel,
        fileSystemManager,
        taskUpdateListener,
        fileUploader);
  }
}
