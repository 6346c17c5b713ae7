/*
 * Assembles AssetFormCreatePresenter in two stages. get() first builds it through the constructor
 * from a task-create model, an asset repository and a file uploader. It then sets the storage
 * model through BaseAttachFilesPresenter_MembersInjector. Each of the four Providers is asked once
 * per get() call.
 */
package com.dortevel.android.presentation.ui.assets.create;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.models.tasks.TaskCreateModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFormCreatePresenter_Factory implements Factory<AssetFormCreatePresenter> {
  private final Provider<TaskCreateModel> modelProvider;

  private final Provider<AssetRepository> repositoryProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public AssetFormCreatePresenter_Factory(Provider<TaskCreateModel> modelProvider,
      Provider<AssetRepository> repositoryProvider, Provider<FileUploader> fileUploaderProvider,
      Provider<StorageModel> storageModelProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public AssetFormCreatePresenter get() {
    // Constructor arguments come from the Providers in the order newInstance declares them; the
    // storage model is left out because the constructor does not take it.
    AssetFormCreatePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get(), fileUploaderProvider.get());
    // Must follow construction: the storage model is a field set only after the object exists, so
    // nothing run inside the constructor can rely on it.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static AssetFormCreatePresenter_Factory create(
      Provider<TaskCreateModel> modelProvider, Provider<AssetRepository> repositoryProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new AssetFormCreatePresenter_Factory(modelProvider, repositoryProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Builds the presenter without the storage model; get() adds it right after, and any other
   * caller has to inject it separately.
   */
  public static AssetFormCreatePresenter newInstance(TaskCreateModel model, AssetRepository repository, FileUploader fileUploader) {
    return new AssetFormCreatePresenter(model, repository, fileUploader);
  }
}
