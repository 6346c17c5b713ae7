/*
 * Dagger factory for TransactionFormPresenter. get takes an OrderTransactionModel from the stored
 * provider and passes it to newInstance, which calls the presenter's constructor.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction.form;

import com.dortevel.android.domain.models.orders.OrderTransactionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionFormPresenter_Factory implements Factory<TransactionFormPresenter> {
  private final Provider<OrderTransactionModel> orderTransactionModelProvider;

  public TransactionFormPresenter_Factory(
      Provider<OrderTransactionModel> orderTransactionModelProvider) {
    this.orderTransactionModelProvider = orderTransactionModelProvider;
  }

  @Override
  public TransactionFormPresenter get() {
    // Each call asks the provider for a model and builds a new presenter; this factory caches
    // neither the model nor the presenter.
    return newInstance(orderTransactionModelProvider.get());
  }

  public static TransactionFormPresenter_Factory create(
      Provider<OrderTransactionModel> orderTransactionModelProvider) {
    return new TransactionFormPresenter_Factory(orderTransactionModelProvider);
  }

  /**
   * Static, so a caller that already holds a model can build a presenter without creating a
   * factory.
   */
  public static TransactionFormPresenter newInstance(
      OrderTransactionModel orderTransactionModel) {
    return new TransactionFormPresenter(orderTransactionModel);
  }
}
