/*
 * Builds TransactionJournalPresenter instances for Dagger: get asks the stored provider for an
 * OrderTransactionModel and passes it to newInstance, which calls the presenter's constructor.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction;

import com.dortevel.android.domain.models.orders.OrderTransactionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionJournalPresenter_Factory implements Factory<TransactionJournalPresenter> {
  private final Provider<OrderTransactionModel> orderTransactionModelProvider;

  public TransactionJournalPresenter_Factory(
      Provider<OrderTransactionModel> orderTransactionModelProvider) {
    this.orderTransactionModelProvider = orderTransactionModelProvider;
  }

  @Override
  public TransactionJournalPresenter get() {
    // Asks for the model on every call, so each get returns a new presenter; whether the model is
    // shared between presenters depends on the provider.
    return newInstance(orderTransactionModelProvider.get());
  }

  public static TransactionJournalPresenter_Factory create(
      Provider<OrderTransactionModel> orderTransactionModelProvider) {
    return new TransactionJournalPresenter_Factory(orderTransactionModelProvider);
  }

  public static TransactionJournalPresenter newInstance(OrderTransactionModel orderTransactionModel) {
    return new TransactionJournalPresenter(orderTransactionModel);
  }
}
