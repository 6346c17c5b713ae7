package com.dortevel.android.presentation.di.component;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.dortevel.android.analytics.AnalyticsManager;
import com.dortevel.android.data.network.ApiClient;
import com.dortevel.android.data.preferences.Preferences;
import com.dortevel.android.data.service.ExFirebaseMessagingService;
import com.dortevel.android.data.service.ExFirebaseMessagingService_MembersInjector;
import com.dortevel.android.domain.manager.files.FileManagerObserverResult;
import com.dortevel.android.domain.manager.files.FileMenuManager;
import com.dortevel.android.presentation.App;
import com.dortevel.android.presentation.App_MembersInjector;
import com.dortevel.android.presentation.presenter.ConfirmationEmailPresenter;
import com.dortevel.android.presentation.presenter.authentication.SignUpPresenter;
import com.dortevel.android.presentation.presenter.common.ControllerSelectionPresenter;
import com.dortevel.android.presentation.presenter.storage.RelationStorageFilterSelectionPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageFilterPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageFlowPresenter;
import com.dortevel.android.presentation.presenter.storage.StorageHistoryPresenter;
import com.dortevel.android.presentation.presenter.storage.StoragePresenter;
import com.dortevel.android.presentation.presenter.storage.StorageSelectionPresenter;
import com.dortevel.android.presentation.presenter.tasks.attachments.editors.AttachmentEditorsInfoPresenter;
import com.dortevel.android.presentation.ui.assets.access.AssetAccessFragment;
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreateFragment;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailFragment;
import com.dortevel.android.presentation.ui.assets.detail.attachments.AssetAttachmentsFragment;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryFragment;
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowFragment;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPageFragment;
import com.dortevel.android.presentation.ui.assets.form.AssetFormFragment;
import com.dortevel.android.presentation.ui.assets.list.AssetListFragment;
import com.dortevel.android.presentation.ui.assets.list.filter.AssetFilterFragment;
import com.dortevel.android.presentation.ui.assets.list.managers.AssetManagerListFragment;
import com.dortevel.android.presentation.ui.assignments.AssignmentsFragment;
import com.dortevel.android.presentation.ui.authentication.CompleteProfileActivity;
import com.dortevel.android.presentation.ui.authentication.LoginActivity;
import com.dortevel.android.presentation.ui.authentication.SignUpActivity;
import com.dortevel.android.presentation.ui.authentication.TeamBuildActivity;
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity;
import com.dortevel.android.presentation.ui.chats.ContactsAndChatsFragment;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationDialog;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailFragment;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorFragment;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesFragment;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryFragment;
import com.dortevel.android.presentation.ui.contacts.detail.members.ContactMembersFragment;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostFragment;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationFragment;
import com.dortevel.android.presentation.ui.controllers.WorkspaceControllersFragment;
import com.dortevel.android.presentation.ui.controllers.change.ChangeControllerFragment;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailFragment;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListFragment;
import com.dortevel.android.presentation.ui.dialogue.channels.selector.ChannelsSelectionDialog;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.email.ChatEmailFormFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListFragment;
import com.dortevel.android.presentation.ui.dialogue.common.ChannelChatSelectionDialog;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionFragment;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormFragment;
import com.dortevel.android.presentation.ui.dialogue.verify.VerifyCompanyDialog;
import com.dortevel.android.presentation.ui.info.QuestionAnswerActivity;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataFragment;
import com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserFragment;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreateFragment;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreateFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.create.general.OrderCreatePresenter;
import com.dortevel.android.presentation.ui.orders.detail.attachments.OrderAttachmentsFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.chooser.ChatChooserFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServiceFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomFragment;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalFragment;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormDialog;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalFragment;
import com.dortevel.android.presentation.ui.splash.SplashActivity;
import com.dortevel.android.presentation.ui.splash.SplashActivity_MembersInjector;
import com.dortevel.android.presentation.ui.splash.SplashPresenter;
import com.dortevel.android.presentation.ui.storage.StorageFilterFragment;
import com.dortevel.android.presentation.ui.storage.StorageFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageFlowFragment;
import com.dortevel.android.presentation.ui.storage.StorageFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageFragment;
import com.dortevel.android.presentation.ui.storage.StorageFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageHistoryFragment;
import com.dortevel.android.presentation.ui.storage.StorageHistoryFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageRelationFilterSelectionDialog;
import com.dortevel.android.presentation.ui.storage.StorageRelationFilterSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.storage.StorageSelectionActivity;
import com.dortevel.android.presentation.ui.storage.StorageSelectionActivity_MembersInjector;
import com.dortevel.android.presentation.ui.storage.access.StorageAccessFragment;
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortFragment;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultDialog;
import com.dortevel.android.presentation.ui.tasks.relations.create.RelationCreatePresenter;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsFragment;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditFragment;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterFragment;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsFragment;
import com.dortevel.android.presentation.ui.verification.VerificationDialog;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionDialog;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionDialog;

import javax.inject.Provider;

/**
 * Fills the injectable members of objects that already exist, such as activities, fragments,
 * dialogs, presenters, managers and the messaging service. Nothing here constructs those objects;
 * the caller passes in an instance it created or received from the framework.
 */
public final class DaggerAppComponent {

    /**
     * Each public inject overload only forwards to a private helper for the same type. Java picks
     * the overload from the static type at the call site, so a caller holding, say, a
     * ChatRoomFragment under a base-class type will not reach the ChatRoomFragment overload.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The provider fields are not final and must be assigned before any inject method runs.
         * Helpers that call get() fail at injection time with NullPointerException on an unset
         * provider. Helpers that hand the provider over pass null along without error, and the
         * failure appears only when the receiver first calls get().
         */
        private Provider<ApiClient> apiClientProvider;

        private Provider<OrderCreatePresenter> orderCreatePresenterProvider;

        private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

        private Provider<Preferences> providePreferencesProvider;

        private Provider<AnalyticsManager> providerAnalyticsManagerProvider;

        /**
         * The presenter providers below are passed to receivers as Provider objects rather than
         * resolved here, so injecting a screen does not build its presenter.
         */
        private Provider<RelationStorageFilterSelectionPresenter>
                relationStorageFilterSelectionPresenterProvider;
        private Provider<SplashPresenter> splashPresenterProvider;
        private Provider<StorageFilterPresenter> storageFilterPresenterProvider;
        private Provider<StorageFlowPresenter> storageFlowPresenterProvider;
        private Provider<StorageHistoryPresenter> storageHistoryPresenterProvider;
        private Provider<StoragePresenter> storagePresenterProvider;
        private Provider<StorageSelectionPresenter> storageSelectionPresenterProvider;

        @Override
        public void inject(OrderNegotiationServiceFragment fragment) {
            injectOrderNegotiationServiceFragment(fragment);
        }

        @Override
        public void inject(TransactionJournalFragment fragment) {
            injectTransactionJournalFragment(fragment);
        }

        @Override
        public void inject(TransactionFormDialog dialog) {
            injectTransactionFormDialog(dialog);
        }

        @Override
        public void inject(OrderWorkLogJournalFragment fragment) {
            injectOrderWorkLogJournalFragment(fragment);
        }

        @Override
        public void inject(ChatRoomFragment fragment) {
            injectChatRoomFragment(fragment);
        }

        @Override
        public void inject(OrderCreateChooserFragment fragment) {
            injectOrderCreateChooserFragment(fragment);
        }

        @Override
        public void inject(OrderCompletionFragment fragment) {
            injectOrderCompletionFragment(fragment);
        }

        @Override
        public void inject(TagEditFragment fragment) {
            injectTagEditFragment(fragment);
        }

        @Override
        public void inject(AssignmentsFragment fragment) {
            injectAssignmentsFragment(fragment);
        }

        @Override
        public void inject(RelationsFragment fragment) {
            injectRelationsFragment(fragment);
        }

        @Override
        public void inject(TaskCreationShortFragment fragment) {
            injectTaskCreationShortFragment(fragment);
        }

        @Override
        public void inject(TeamFilterFragment fragment) {
            injectTeamFilterFragment(fragment);
        }

        /**
         * The caller constructs RelationCreatePresenter, and this only fills its fields
         * afterwards. Its constructor therefore cannot rely on any injected value.
         */
        @Override
        public void inject(RelationCreatePresenter presenter) {
            injectRelationCreatePresenter(presenter);
        }

        @Override
        public void inject(ContactsHostFragment fragment) {
            injectContactsHostFragment(fragment);
        }

        @Override
        public void inject(ContactDetailFragment fragment) {
            injectContactDetailFragment(fragment);
        }

        @Override
        public void inject(ContactHistoryFragment fragment) {
            injectContactHistoryFragment(fragment);
        }

        @Override
        public void inject(ContactContractorFragment fragment) {
            injectContactContractorFragment(fragment);
        }

        @Override
        public void inject(ContactContractorRequisitesFragment fragment) {
            injectContactContractorRequisitesFragment(fragment);
        }

        @Override
        public void inject(ContactRecommendationFragment fragment) {
            injectContactRecommendationFragment(fragment);
        }

        @Override
        public void inject(TeamRequestsFragment fragment) {
            injectTeamRequestsFragment(fragment);
        }

        @Override
        public void inject(ChannelListFragment fragment) {
            injectChannelListFragment(fragment);
        }

        @Override
        public void inject(ChannelDetailFragment fragment) {
            injectChannelDetailFragment(fragment);
        }

        @Override
        public void inject(ChannelChatListFragment fragment) {
            injectChannelChatListFragment(fragment);
        }

        @Override
        public void inject(ChannelChatFilterFragment fragment) {
            injectChannelChatFilterFragment(fragment);
        }

        @Override
        public void inject(ChannelChatDetailFragment fragment) {
            injectChannelChatDetailFragment(fragment);
        }

        @Override
        public void inject(CompanionFragment fragment) {
            injectCompanionFragment(fragment);
        }

        @Override
        public void inject(CompanionFormFragment fragment) {
            injectCompanionFormFragment(fragment);
        }

        @Override
        public void inject(EditPersonalDataFragment fragment) {
            injectEditPersonalDataFragment(fragment);
        }

        @Override
        public void inject(TaskResultDialog dialog) {
            injectTaskResultDialog(dialog);
        }

        @Override
        public void inject(VerificationDialog dialog) {
            injectVerificationDialog(dialog);
        }

        @Override
        public void inject(ContactCreationDialog dialog) {
            injectContactCreationDialog(dialog);
        }

        @Override
        public void inject(CounterpartWorkspaceSelectionDialog dialog) {
            injectCounterpartWorkspaceSelectionDialog(dialog);
        }

        @Override
        public void inject(CounterpartSelectionDialog dialog) {
            injectCounterpartSelectionDialog(dialog);
        }

        @Override
        public void inject(AssetListFragment fragment) {
            injectAssetListFragment(fragment);
        }

        @Override
        public void inject(AssetDetailFragment fragment) {
            injectAssetDetailFragment(fragment);
        }

        @Override
        public void inject(AssetFormFragment fragment) {
            injectAssetFormFragment(fragment);
        }

        @Override
        public void inject(AssetFormCreateFragment fragment) {
            injectAssetFormCreateFragment(fragment);
        }

        @Override
        public void inject(AssetHistoryFragment fragment) {
            injectAssetHistoryFragment(fragment);
        }

        @Override
        public void inject(AssetRelationFlowFragment fragment) {
            injectAssetRelationFlowFragment(fragment);
        }

        @Override
        public void inject(AssetRelationPageFragment fragment) {
            injectAssetRelationPageFragment(fragment);
        }

        @Override
        public void inject(AssetManagerListFragment fragment) {
            injectAssetManagerListFragment(fragment);
        }

        @Override
        public void inject(TechnicalSupportActivity activity) {
            injectTechnicalSupportActivity(activity);
        }

        @Override
        public void inject(TeamBuildActivity activity) {
            injectTeamBuildActivity(activity);
        }

        @Override
        public void inject(CompleteProfileActivity activity) {
            injectCompleteProfileActivity(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(ConfirmationEmailPresenter presenter) {
            injectConfirmationEmailPresenter(presenter);
        }

        @Override
        public void inject(SignUpPresenter presenter) {
            injectSignUpPresenter(presenter);
        }

        @Override
        public void inject(AssetFilterFragment fragment) {
            injectAssetFilterFragment(fragment);
        }

        @Override
        public void inject(StorageAccessFragment fragment) {
            injectStorageAccessFragment(fragment);
        }

        @Override
        public void inject(AttachmentEditorsInfoPresenter presenter) {
            injectAttachmentEditorsInfoPresenter(presenter);
        }

        @Override
        public void inject(AssetSelectionDialog dialog) {
            injectAssetSelectionDialog(dialog);
        }

        @Override
        public void inject(CreateWorkspaceActivity activity) {
            injectCreateWorkspaceActivity(activity);
        }

        @Override
        public void inject(QuestionAnswerActivity activity) {
            injectQuestionAnswerActivity(activity);
        }

        @Override
        public void inject(VerifyCompanyDialog dialog) {
            injectVerifyCompanyDialog(dialog);
        }

        @Override
        public void inject(ChatChooserFragment fragment) {
            injectChatChooserFragment(fragment);
        }

        @Override
        public void inject(SignUpActivity activity) {
            injectSignUpActivity(activity);
        }

        @Override
        public void inject(OrderAttachmentsFragment fragment) {
            injectOrderAttachmentsFragment(fragment);
        }

        @Override
        public void inject(ChannelChatSelectionDialog dialog) {
            injectChannelChatSelectionDialog(dialog);
        }

        @Override
        public void inject(WorkspaceControllersFragment fragment) {
            injectWorkspaceControllersFragment(fragment);
        }

        @Override
        public void inject(ChangeControllerFragment fragment) {
            injectChangeControllerFragment(fragment);
        }

        @Override
        public void inject(ControllerSelectionPresenter presenter) {
            injectControllerSelectionPresenter(presenter);
        }

        @Override
        public void inject(ContactsAndChatsFragment fragment) {
            injectContactsAndChatsFragment(fragment);
        }

        @Override
        public void inject(ContactMembersFragment fragment) {
            injectContactMembersFragment(fragment);
        }

        @Override
        public void inject(AssetAccessFragment fragment) {
            injectAssetAccessFragment(fragment);
        }

        @Override
        public void inject(ChatEmailFormFragment fragment) {
            injectChatEmailFormFragment(fragment);
        }

        @Override
        public void inject(ChannelsSelectionDialog dialog) {
            injectChannelsSelectionDialog(dialog);
        }

        /**
         * FileManagerObserverResult and FileMenuManager are not screens but are handled the same
         * way: members are set after construction by whoever created them.
         */
        @Override
        public void inject(FileManagerObserverResult result) {
            injectFileManagerObserverResult(result);
        }

        @Override
        public void inject(FileMenuManager manager) {
            injectFileMenuManager(manager);
        }

        @Override
        public void inject(AssetAttachmentsFragment fragment) {
            injectAssetAttachmentsFragment(fragment);
        }

    /**
     * The three get() calls run in this order, and each may build its dependency on first use. If
     * one throws, the members set before it stay on the instance, so App is left partly injected.
     * Returns the same instance it was given.
     */
    private App injectApp(App instance) {
      // App keeps the object get() returns at this moment. Whether later get() calls return that
      // same object depends on how the binding is scoped, which this method does not decide.
      App_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      App_MembersInjector.injectAnalyticsManager(instance, providerAnalyticsManagerProvider.get());
      App_MembersInjector.injectGoogleSignInClient(instance, provideGoogleSignInClientProvider.get());
      return instance;
    }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // Hands over splashPresenterProvider itself rather than a presenter. SplashActivity
            // decides when to call get(), and each call may yield a new presenter unless the
            // binding is scoped.
            SplashActivity_MembersInjector.injectPresenterProvider(
                    instance, splashPresenterProvider);
            return instance;
        }

        /**
         * Same pattern as the splash helper. The fragment stores the provider, so no
         * StorageFlowPresenter exists until the fragment asks for one.
         */
        private StorageFlowFragment injectStorageFlowFragment(StorageFlowFragment instance) {
            StorageFlowFragment_MembersInjector.injectPresenterProvider(
                    instance, storageFlowPresenterProvider);
            return instance;
        }

        private StorageHistoryFragment injectStorageHistoryFragment(StorageHistoryFragment instance) {
            StorageHistoryFragment_MembersInjector.injectPresenterProvider(
                    instance, storageHistoryPresenterProvider);
            return instance;
        }

        private StorageRelationFilterSelectionDialog injectStorageRelationFilterSelectionDialog(
                StorageRelationFilterSelectionDialog instance) {
            StorageRelationFilterSelectionDialog_MembersInjector.injectPresenterProvider(
                    instance, relationStorageFilterSelectionPresenterProvider);
            return instance;
        }

        /**
         * Unlike the presenter helpers, this resolves ApiClient eagerly. Injecting the service
         * builds or fetches the client at once, and a failure in that provider surfaces here
         * rather than on first use.
         */
        private ExFirebaseMessagingService injectExFirebaseMessagingService(ExFirebaseMessagingService instance) {
            ExFirebaseMessagingService_MembersInjector.injectClient(instance, apiClientProvider.get());
            return instance;
        }

        private StorageSelectionActivity injectStorageSelectionActivity(
                StorageSelectionActivity instance) {
            StorageSelectionActivity_MembersInjector.injectPresenterProvider(
                    instance, storageSelectionPresenterProvider);
            return instance;
        }

        /**
         * The same Provider object is given to every OrderCreateFragment injected through this
         * component. Whether those fragments share one presenter depends only on what that
         * provider returns from get().
         */
        private OrderCreateFragment injectOrderCreateFragment(OrderCreateFragment instance) {
            OrderCreateFragment_MembersInjector.injectPresenterProvider(
                    instance, orderCreatePresenterProvider);
            return instance;
        }

        private StorageFragment injectStorageFragment(StorageFragment instance) {
            StorageFragment_MembersInjector.injectPresenterProvider(instance, storagePresenterProvider);
            return instance;
        }

        private StorageFilterFragment injectStorageFilterFragment(StorageFilterFragment instance) {
            StorageFilterFragment_MembersInjector.injectPresenterProvider(
                    instance, storageFilterPresenterProvider);
            return instance;
        }
    }
}
