/*
 * Creates ChatChooserPresenter instances for dependency injection. get() takes an
 * OrderRelationModel from its provider on each call and hands it to newInstance, which calls the
 * presenter constructor. create wraps a provider, and newInstance builds a presenter from a model
 * the caller already holds.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.chooser;

import com.dortevel.android.domain.models.orders.OrderRelationModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatChooserPresenter_Factory implements Factory<ChatChooserPresenter> {
  private final Provider<OrderRelationModel> orderRelationModelProvider;

  public ChatChooserPresenter_Factory(Provider<OrderRelationModel> orderRelationModelProvider) {
    this.orderRelationModelProvider = orderRelationModelProvider;
  }

  @Override
  public ChatChooserPresenter get() {
    return newInstance(orderRelationModelProvider.get());
  }

  public static ChatChooserPresenter_Factory create(
      Provider<OrderRelationModel> orderRelationModelProvider) {
    return new ChatChooserPresenter_Factory(orderRelationModelProvider);
  }

  public static ChatChooserPresenter newInstance(OrderRelationModel orderRelationModel) {
    return new ChatChooserPresenter(orderRelationModel);
  }
}
