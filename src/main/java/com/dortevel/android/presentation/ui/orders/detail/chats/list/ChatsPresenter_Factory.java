/*
 * Dagger factory that builds a ChatsPresenter from an OrdersRepository and a ChatRepository, each
 * taken from its own provider. get() asks both providers for an instance on every call and hands
 * them to the constructor through newInstance. The static newInstance lets callers that already
 * hold the two repositories build a presenter without a factory.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list;

import com.dortevel.android.domain.repository.chats.ChatRepository;
import com.dortevel.android.domain.repository.orders.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsPresenter_Factory implements Factory<ChatsPresenter> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatsPresenter_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatsPresenter get() {
    // The orders repository is fetched before the chat repository, matching the order of the
    // constructor's parameters.
    return newInstance(ordersRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static ChatsPresenter_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatsPresenter_Factory(ordersRepositoryProvider, chatRepositoryProvider);
  }

  public static ChatsPresenter newInstance(OrdersRepository ordersRepository,
      ChatRepository chatRepository) {
    return new ChatsPresenter(ordersRepository, chatRepository);
  }
}
