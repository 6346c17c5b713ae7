/*
 * Dagger factory that builds ContactFilterPresenter from a ContactFilterManager and a
 * ChannelChatFilterModel. get() draws both dependencies from their providers on every call and
 * passes them to newInstance, which calls the constructor.
 */
package com.dortevel.android.presentation.ui.contacts.filter;

import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager;
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactFilterPresenter_Factory implements Factory<ContactFilterPresenter> {
  private final Provider<ContactFilterManager> managerProvider;

  private final Provider<ChannelChatFilterModel> channelChatModelProvider;

  public ContactFilterPresenter_Factory(Provider<ContactFilterManager> managerProvider,
      Provider<ChannelChatFilterModel> channelChatModelProvider) {
    this.managerProvider = managerProvider;
    this.channelChatModelProvider = channelChatModelProvider;
  }

  @Override
  public ContactFilterPresenter get() {
    // Each call asks both providers again, so whether dependencies are shared between presenters
    // depends on how those providers are scoped.
    return newInstance(managerProvider.get(), channelChatModelProvider.get());
  }

  public static ContactFilterPresenter_Factory create(
      Provider<ContactFilterManager> managerProvider,
      Provider<ChannelChatFilterModel> channelChatModelProvider) {
    return new ContactFilterPresenter_Factory(managerProvider, channelChatModelProvider);
  }

  public static ContactFilterPresenter newInstance(ContactFilterManager manager,
      ChannelChatFilterModel channelChatModel) {
    // Argument order, manager then filter model, must follow the presenter's constructor.
    return new ContactFilterPresenter(manager, channelChatModel);
  }
}
