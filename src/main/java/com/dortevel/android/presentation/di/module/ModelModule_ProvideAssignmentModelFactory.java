/*
 * Builds an AssignmentsModel from an AssignmentsRepository plus a TaskModel and an OrderModel,
 * handing all three to ModelModule.provideAssignmentModel. Two of the inputs are themselves models
 * obtained from their own providers, so a get() here also triggers whatever those providers do to
 * supply a task and an order model. The static provideAssignmentModel accepts ready instances and
 * rejects a null result.
 */
package com.dortevel.android.presentation.di.module;

import com.dortevel.android.domain.models.assignments.AssignmentsModel;
import com.dortevel.android.domain.models.orders.OrderModel;
import com.dortevel.android.domain.models.tasks.TaskModel;
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideAssignmentModelFactory implements Factory<AssignmentsModel> {
  private final ModelModule module;

  private final Provider<AssignmentsRepository> assignmentRepositoryProvider;

  /**
   * Resolved only inside get(), so obtaining a TaskModel is deferred until an AssignmentsModel is
   * actually requested.
   */
  private final Provider<TaskModel> taskModelProvider;

  private final Provider<OrderModel> orderModelProvider;

  public ModelModule_ProvideAssignmentModelFactory(ModelModule module,
      Provider<AssignmentsRepository> assignmentRepositoryProvider,
      Provider<TaskModel> taskModelProvider, Provider<OrderModel> orderModelProvider) {
    this.module = module;
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
    this.taskModelProvider = taskModelProvider;
    this.orderModelProvider = orderModelProvider;
  }

  @Override
  public AssignmentsModel get() {
    // Resolution order is repository, then task model, then order model; if any provider throws,
    // the later ones are not asked and the module is not called.
    return provideAssignmentModel(module, assignmentRepositoryProvider.get(), taskModelProvider.get(), orderModelProvider.get());
  }

  public static ModelModule_ProvideAssignmentModelFactory create(ModelModule module,
      Provider<AssignmentsRepository> assignmentRepositoryProvider,
      Provider<TaskModel> taskModelProvider, Provider<OrderModel> orderModelProvider) {
    return new ModelModule_ProvideAssignmentModelFactory(module, assignmentRepositoryProvider, taskModelProvider, orderModelProvider);
  }

  public static AssignmentsModel provideAssignmentModel(ModelModule instance,
      AssignmentsRepository assignmentRepository, TaskModel taskModel, OrderModel orderModel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssignmentModel(assignmentRepository, taskModel, orderModel));
  }
}
