/*
 * Builds ContactsAndChatsPresenter objects for Dagger from six dependency Providers kept in final
 * fields. get asks each Provider for a value and passes the results to newInstance, which calls
 * the presenter's constructor. Every get therefore yields a new presenter, while whether the
 * dependencies are shared between presenters depends on the Providers passed in. newInstance can
 * also be called directly when the dependencies are already at hand.
 */
package com.dortevel.android.presentation.ui.chats;

import com.dortevel.android.data.provider.ContactProvider;
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager;
import com.dortevel.android.domain.models.contacts.ContactDetailModel;
import com.dortevel.android.domain.models.contacts.ContactsModel;
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel;
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsAndChatsPresenter_Factory implements Factory<ContactsAndChatsPresenter> {
  private final Provider<ContactsModel> contactModelProvider;

  private final Provider<ContactDetailModel> contactDetailModelProvider;

  private final Provider<ContactFilterManager> filterManagerProvider;

  private final Provider<ContactProvider> contactProvider;

  private final Provider<ChannelListModel> channelListModelProvider;

  private final Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider;

  public ContactsAndChatsPresenter_Factory(Provider<ContactsModel> contactModelProvider,
      Provider<ContactDetailModel> contactDetailModelProvider,
      Provider<ContactFilterManager> filterManagerProvider,
      Provider<ContactProvider> contactProvider,
      Provider<ChannelListModel> channelListModelProvider,
      Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider) {
    this.contactModelProvider = contactModelProvider;
    this.contactDetailModelProvider = contactDetailModelProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.contactProvider = contactProvider;
    this.channelListModelProvider = channelListModelProvider;
    this.dialogueWebSocketModelProvider = dialogueWebSocketModelProvider;
  }

  @Override
  public ContactsAndChatsPresenter get() {
    // Arguments are evaluated left to right, once per presenter, so if one Provider throws, the
    // Providers after it are never asked and no presenter is constructed.
    return newInstance(contactModelProvider.get(), contactDetailModelProvider.get(), filterManagerProvider.get(), contactProvider.get(), channelListModelProvider.get(), dialogueWebSocketModelProvider.get());
  }

  /**
   * Static counterpart of the constructor: it only stores the six Providers and calls none of
   * them, so nothing is resolved until get.
   */
  public static ContactsAndChatsPresenter_Factory create(
      Provider<ContactsModel> contactModelProvider,
      Provider<ContactDetailModel> contactDetailModelProvider,
      Provider<ContactFilterManager> filterManagerProvider,
      Provider<ContactProvider> contactProvider,
      Provider<ChannelListModel> channelListModelProvider,
      Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider) {
    return new ContactsAndChatsPresenter_Factory(contactModelProvider, contactDetailModelProvider, filterManagerProvider, contactProvider, channelListModelProvider, dialogueWebSocketModelProvider);
  }

  /**
   * Plain construction with no Provider involved. It is the same path get uses, and the arguments
   * must follow the presenter constructor's order shown here.
   */
  public static ContactsAndChatsPresenter newInstance(ContactsModel contactModel,
      ContactDetailModel contactDetailModel, ContactFilterManager filterManager,
      ContactProvider contactProvider, ChannelListModel channelListModel,
      DialogueWebSocketModel dialogueWebSocketModel) {
    return new ContactsAndChatsPresenter(contactModel, contactDetailModel, filterManager, contactProvider, channelListModel, dialogueWebSocketModel);
  }
}
