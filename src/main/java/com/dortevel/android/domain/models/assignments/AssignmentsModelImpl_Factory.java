/*
 * Builds AssignmentsModelImpl for Dagger from an AssignmentsRepository, a TaskModel and an
 * OrderModel. The factory keeps three providers, and get() resolves each and passes the values to
 * newInstance, so this model depends on two other models as well as a repository.
 */
package com.dortevel.android.domain.models.assignments;

import com.dortevel.android.domain.models.orders.OrderModel;
import com.dortevel.android.domain.models.tasks.TaskModel;
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentsModelImpl_Factory implements Factory<AssignmentsModelImpl> {
  private final Provider<AssignmentsRepository> assignmentRepositoryProvider;

  private final Provider<TaskModel> taskModelProvider;

  private final Provider<OrderModel> orderModelProvider;

  public AssignmentsModelImpl_Factory(Provider<AssignmentsRepository> assignmentRepositoryProvider, Provider<TaskModel> taskModelProvider, Provider<OrderModel> orderModelProvider) {
    this.assignmentRepositoryProvider = assignmentRepositoryProvider;
    this.taskModelProvider = taskModelProvider;
    this.orderModelProvider = orderModelProvider;
  }

  @Override
  public AssignmentsModelImpl get() {
    // Resolution runs repository, then task model, then order model, matching constructor order; a
    // failure in any provider stops construction and propagates.
    return newInstance(assignmentRepositoryProvider.get(), taskModelProvider.get(), orderModelProvider.get());
  }

  public static AssignmentsModelImpl_Factory create(Provider<AssignmentsRepository> assignmentRepositoryProvider, Provider<TaskModel> taskModelProvider, Provider<OrderModel> orderModelProvider) {
    return new AssignmentsModelImpl_Factory(assignmentRepositoryProvider, taskModelProvider, orderModelProvider);
  }

  /**
   * Callers holding all three dependencies can build the model directly without providers.
   */
  public static AssignmentsModelImpl newInstance(AssignmentsRepository assignmentRepository,
      TaskModel taskModel, OrderModel orderModel) {
    return new AssignmentsModelImpl(assignmentRepository, taskModel, orderModel);
  }
}
