/*
 * Fills nine fields of a UtilityWrapper that already exists from Providers handed in at
 * construction: context, Google sign-in client, preferences, REST client, socket and chat
 * managers, analytics, dialogue web socket model and features model. injectMembers asks each
 * Provider for a value in a fixed order and passes it to one static setter per field. Those
 * setters can also be called on their own with ready objects. The fields are written directly, so
 * UtilityWrapper must declare them non-private and in this package.
 */
package com.dortevel.android.presentation.presenter;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.manager.socket.SocketManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.domain.manager.socket.ChatManager;
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel;
import com.dortevel.android.domain.models.features.FeaturesModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UtilityWrapper_MembersInjector implements MembersInjector<UtilityWrapper> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches values at that
   * moment; the constructor reads none of them.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ApiClient> restApiProvider;

  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider;

  private final Provider<FeaturesModel> featuresModelProvider;

  /**
   * Only stores the nine Providers. The parameters all have distinct types, so a misordered call
   * from create fails to compile instead of filling the wrong field.
   */
  public UtilityWrapper_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiClient> restApiProvider,
      Provider<SocketManager> socketManagerProvider, Provider<ChatManager> chatManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider,
      Provider<FeaturesModel> featuresModelProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.restApiProvider = restApiProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogueWebSocketModelProvider = dialogueWebSocketModelProvider;
    this.featuresModelProvider = featuresModelProvider;
  }

  /**
   * Wraps the given Providers in a new injector on every call; nothing is cached between calls.
   */
  public static MembersInjector<UtilityWrapper> create(
      Provider<Context> applicationContextProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<Preferences> preferencesProvider, Provider<ApiClient> restApiProvider,
      Provider<SocketManager> socketManagerProvider, Provider<ChatManager> chatManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DialogueWebSocketModel> dialogueWebSocketModelProvider,
      Provider<FeaturesModel> featuresModelProvider) {
    return new UtilityWrapper_MembersInjector(applicationContextProvider,
        googleSignInClientProvider, preferencesProvider, restApiProvider, socketManagerProvider,
        chatManagerProvider, analyticsManagerProvider, dialogueWebSocketModelProvider, featuresModelProvider);
  }

  /**
   * Each Provider.get() runs in the listed order, so if one throws, the fields before it are
   * already set and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(UtilityWrapper instance) {
    injectApplicationContext(instance, applicationContextProvider.get());
    injectGoogleSignInClient(instance, googleSignInClientProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRestApi(instance, restApiProvider.get());
    injectSocketManager(instance, socketManagerProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogueWebSocketModel(instance, dialogueWebSocketModelProvider.get());
    // featuresModel is set last; a field added to UtilityWrapper is only filled if it gets a
    // Provider field, constructor and create parameters, and a call here.
    injectFeaturesModel(instance,featuresModelProvider.get());
  }

  /**
   * Like every setter below, this is a plain assignment with no null check, so passing null leaves
   * the field null.
   */
  public static void injectApplicationContext(UtilityWrapper instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectGoogleSignInClient(UtilityWrapper instance,
      GoogleSignInClient googleSignInClient) {
    instance.googleSignInClient = googleSignInClient;
  }

  public static void injectPreferences(UtilityWrapper instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRestApi(UtilityWrapper instance, ApiClient restApi) {
    instance.restApi = restApi;
  }

  public static void injectSocketManager(UtilityWrapper instance, SocketManager socketManager) {
    instance.socketManager = socketManager;
  }

  public static void injectChatManager(UtilityWrapper instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectAnalyticsManager(UtilityWrapper instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDialogueWebSocketModel(UtilityWrapper instance,
      DialogueWebSocketModel dialogueWebSocketModel) {
    instance.dialogueWebSocketModel = dialogueWebSocketModel;
  }

  public static void injectFeaturesModel(UtilityWrapper instance,
      FeaturesModel featuresModel) {
    instance.featuresModel = featuresModel;
  }
}
