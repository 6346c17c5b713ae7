/*
 * Creates AssetFormPresenter instances for Dagger in two steps. First the constructor receives an
 * AssetFormModel and a FileUploader. Then the StorageModel is set through the injector of
 * BaseAttachFilesPresenter. Each of the three providers is queried once per get call.
 */
package com.dortevel.android.presentation.ui.assets.form;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.assets.AssetFormModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetFormPresenter_Factory implements Factory<AssetFormPresenter> {
  private final Provider<AssetFormModel> assetFormModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<StorageModel> storageModelProvider;

  public AssetFormPresenter_Factory(Provider<AssetFormModel> assetFormModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    this.assetFormModelProvider = assetFormModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public AssetFormPresenter get() {
    AssetFormPresenter instance = newInstance(assetFormModelProvider.get(), fileUploaderProvider.get());
    // Runs after construction, so the presenter's constructor cannot rely on the storage model
    // being set yet.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  public static AssetFormPresenter_Factory create(
      Provider<AssetFormModel> assetFormModelProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<StorageModel> storageModelProvider) {
    return new AssetFormPresenter_Factory(assetFormModelProvider, fileUploaderProvider, storageModelProvider);
  }

  /**
   * Performs only the constructor step. A presenter created here has no storage model unless the
   * caller injects it separately.
   */
  public static AssetFormPresenter newInstance(AssetFormModel assetFormModel,
      FileUploader fileUploader) {
    return new AssetFormPresenter(assetFormModel, fileUploader);
  }
}
