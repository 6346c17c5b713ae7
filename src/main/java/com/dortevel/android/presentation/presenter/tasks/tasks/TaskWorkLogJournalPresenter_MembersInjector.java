/*
 * Fills a TaskWorkLogJournalPresenter's repository and work log model fields after it has been
 * constructed. injectMembers fetches one value from each stored provider and passes it to the
 * matching static setter, which code already holding the values can also call alone.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks;

import com.dortevel.android.domain.models.tasks.TaskWorkLogModel;
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskWorkLogJournalPresenter_MembersInjector
    implements MembersInjector<TaskWorkLogJournalPresenter> {
  private final Provider<TaskDetailsRepository> repositoryProvider;

  private final Provider<TaskWorkLogModel> taskWorkLogModelProvider;

  public TaskWorkLogJournalPresenter_MembersInjector(
      Provider<TaskDetailsRepository> repositoryProvider,
      Provider<TaskWorkLogModel> taskWorkLogModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.taskWorkLogModelProvider = taskWorkLogModelProvider;
  }

  public static MembersInjector<TaskWorkLogJournalPresenter> create(
      Provider<TaskDetailsRepository> repositoryProvider,
      Provider<TaskWorkLogModel> taskWorkLogModelProvider) {
    return new TaskWorkLogJournalPresenter_MembersInjector(
        repositoryProvider, taskWorkLogModelProvider);
  }

  @Override
  public void injectMembers(TaskWorkLogJournalPresenter instance) {
    // The repository is set before the work log model; nothing here reads either field, so the
    // order only decides when each provider is queried.
    injectRepository(instance, repositoryProvider.get());
    injectTaskWorkLogModel(instance, taskWorkLogModelProvider.get());
  }

  public static void injectRepository(
      TaskWorkLogJournalPresenter instance, TaskDetailsRepository repository) {
    // Plain field assignment, so the field must be visible from this package, and a null argument
    // is stored as given.
    instance.repository = repository;
  }

  public static void injectTaskWorkLogModel(
      TaskWorkLogJournalPresenter instance, TaskWorkLogModel taskWorkLogModel) {
    instance.taskWorkLogModel = taskWorkLogModel;
  }
}
