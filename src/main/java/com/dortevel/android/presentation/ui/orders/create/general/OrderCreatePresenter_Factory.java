/*
 * Creates OrderCreatePresenter in two steps: nine dependencies go through the constructor, then
 * the storage model is set as a field declared in the base presenter. Each get call pulls one
 * value from every provider and returns a new presenter. The static create and newInstance give
 * the same wiring without holding the factory state, for callers that already have providers or
 * resolved values.
 */
package com.dortevel.android.presentation.ui.orders.create.general;

import com.dortevel.android.data.service.storage.FileUploader;
import com.dortevel.android.domain.models.assets.AssetRelationModel;
import com.dortevel.android.domain.models.assignments.AssignmentsModel;
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel;
import com.dortevel.android.domain.models.employee.EmployeeModel;
import com.dortevel.android.domain.models.orders.OrderCreateModel;
import com.dortevel.android.domain.models.orders.OrderRelationModel;
import com.dortevel.android.domain.models.storage.StorageModel;
import com.dortevel.android.domain.repository.assets.AssetRepository;
import com.dortevel.android.domain.repository.orders.OrdersRepository;
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCreatePresenter_Factory implements Factory<OrderCreatePresenter> {
  /**
   * One provider per dependency; each is read once per get call, never at construction time.
   */
  private final Provider<OrderCreateModel> orderCreateModelProvider;

  private final Provider<EmployeeModel> employeeModelProvider;

  private final Provider<AssetRelationModel> assetRelationModelProvider;

  private final Provider<AssignmentsModel> assignmentModelProvider;

  private final Provider<OrderRelationModel> orderRelationModelProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<WorkspaceControllersModel> workspaceControllersModelProvider;

  private final Provider<StorageModel> storageModelProvider;

  /**
   * Only stores the providers, so building the factory resolves nothing and cannot fail on a
   * missing dependency until get is called.
   */
  public OrderCreatePresenter_Factory(Provider<OrderCreateModel> orderCreateModelProvider,
      Provider<EmployeeModel> employeeModelProvider,
      Provider<AssetRelationModel> assetRelationModelProvider,
      Provider<AssignmentsModel> assignmentModelProvider,
      Provider<OrderRelationModel> orderRelationModelProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider,
      Provider<StorageModel> storageModelProvider) {
    this.orderCreateModelProvider = orderCreateModelProvider;
    this.employeeModelProvider = employeeModelProvider;
    this.assetRelationModelProvider = assetRelationModelProvider;
    this.assignmentModelProvider = assignmentModelProvider;
    this.orderRelationModelProvider = orderRelationModelProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.workspaceControllersModelProvider = workspaceControllersModelProvider;
    this.storageModelProvider = storageModelProvider;
  }

  @Override
  public OrderCreatePresenter get() {
    // Arguments must stay in the same order as newInstance's parameters; several share no type
    // with their neighbours, but a swap between two identically typed providers would compile
    // silently.
    OrderCreatePresenter instance = newInstance(orderCreateModelProvider.get(), employeeModelProvider.get(), assetRelationModelProvider.get(), assignmentModelProvider.get(), orderRelationModelProvider.get(), fileUploaderProvider.get(), ordersRepositoryProvider.get(), assetRepositoryProvider.get(), workspaceControllersModelProvider.get());
    // Runs after construction, so the storage model is still unset inside the OrderCreatePresenter
    // constructor and anything it calls; code there must not rely on it.
    BaseAttachFilesPresenter_MembersInjector.injectStorageModel(instance, storageModelProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the storage model provider is kept for get even though
   * newInstance does not take it.
   */
  public static OrderCreatePresenter_Factory create(
      Provider<OrderCreateModel> orderCreateModelProvider,
      Provider<EmployeeModel> employeeModelProvider,
      Provider<AssetRelationModel> assetRelationModelProvider,
      Provider<AssignmentsModel> assignmentModelProvider,
      Provider<OrderRelationModel> orderRelationModelProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<WorkspaceControllersModel> workspaceControllersModelProvider,
      Provider<StorageModel> storageModelProvider) {
    return new OrderCreatePresenter_Factory(orderCreateModelProvider, employeeModelProvider, assetRelationModelProvider, assignmentModelProvider, orderRelationModelProvider, fileUploaderProvider, ordersRepositoryProvider, assetRepositoryProvider, workspaceControllersModelProvider, storageModelProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here lacks the storage model until
   * injectStorageModel or OrderCreatePresenter_MembersInjector is applied.
   */
  public static OrderCreatePresenter newInstance(OrderCreateModel orderCreateModel,
      EmployeeModel employeeModel, AssetRelationModel assetRelationModel,
      AssignmentsModel assignmentModel, OrderRelationModel orderRelationModel,
      FileUploader fileUploader, OrdersRepository ordersRepository,
      AssetRepository assetRepository, WorkspaceControllersModel workspaceControllersModel) {
    return new OrderCreatePresenter(orderCreateModel, employeeModel, assetRelationModel, assignmentModel, orderRelationModel, fileUploader, ordersRepository, assetRepository, workspaceControllersModel);
  }
}
