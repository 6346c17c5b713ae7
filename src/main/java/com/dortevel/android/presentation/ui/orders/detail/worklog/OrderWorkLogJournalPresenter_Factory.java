/*
 * Creates work-log journal presenters. Each get() call asks the model Provider for an
 * OrderWorkLogModel and passes it to the presenter's constructor through newInstance, so a new
 * presenter is created on every call.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog;

import com.dortevel.android.domain.models.orders.OrderWorkLogModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderWorkLogJournalPresenter_Factory implements Factory<OrderWorkLogJournalPresenter> {
  private final Provider<OrderWorkLogModel> orderWorkLogModelProvider;

  public OrderWorkLogJournalPresenter_Factory(
      Provider<OrderWorkLogModel> orderWorkLogModelProvider) {
    this.orderWorkLogModelProvider = orderWorkLogModelProvider;
  }

  @Override
  public OrderWorkLogJournalPresenter get() {
    // The model is fetched on every call rather than once, so the model's own binding decides
    // whether presenters share it.
    return newInstance(orderWorkLogModelProvider.get());
  }

  public static OrderWorkLogJournalPresenter_Factory create(
      Provider<OrderWorkLogModel> orderWorkLogModelProvider) {
    return new OrderWorkLogJournalPresenter_Factory(orderWorkLogModelProvider);
  }

  /**
   * Lets a caller that already holds a model build a presenter without going through any Provider.
   */
  public static OrderWorkLogJournalPresenter newInstance(OrderWorkLogModel orderWorkLogModel) {
    return new OrderWorkLogJournalPresenter(orderWorkLogModel);
  }
}
