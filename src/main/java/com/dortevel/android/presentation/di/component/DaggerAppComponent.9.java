package com.dortevel.android.presentation.di.component;
import com.dortevel.android.presentation.presenter.common.CategoryExpandablePresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.ChangeEmailPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.ChangePasswordPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.ChangePhonePresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.DecorSettingsPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.DeleteAccountPresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.InsurancePresenter_Factory;
import com.dortevel.android.presentation.presenter.insurance.SettingsPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFlowPresenter;
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceSubscriptionPresenter;
import com.dortevel.android.presentation.presenter.notifications.NotificationSettingPresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.EditCompanyPresenter_Factory;
import com.dortevel.android.presentation.presenter.profile.EditProfilePresenter;
import com.dortevel.android.presentation.presenter.profile.EditRequisitesPresenter;
import com.dortevel.android.presentation.presenter.profile.ProfilePresenter;
import com.dortevel.android.presentation.presenter.profile.RatingPresenter;
import com.dortevel.android.presentation.presenter.profile.RequisitesPresenter_Factory;
import com.dortevel.android.presentation.presenter.storage.EditFileNamePresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskLogPresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseKindPresenter_Factory;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateChooseTemplatePresenter;
import com.dortevel.android.presentation.presenter.tasks.tasks.create.TaskCreateFlowPresenter_Factory;
import com.dortevel.android.presentation.ui.common.CategorySelectionDialog;
import com.dortevel.android.presentation.ui.common.CategorySelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.ChangeEmailFragment;
import com.dortevel.android.presentation.ui.insurance.ChangeEmailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.ChangePasswordFragment;
import com.dortevel.android.presentation.ui.insurance.ChangePasswordFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.ChangePhoneFragment;
import com.dortevel.android.presentation.ui.insurance.ChangePhoneFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.DecorSettingsFragment;
import com.dortevel.android.presentation.ui.insurance.DecorSettingsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.DeleteAccountFragment;
import com.dortevel.android.presentation.ui.insurance.DeleteAccountFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.InsuranceFragment;
import com.dortevel.android.presentation.ui.insurance.InsuranceFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.NotificationSettingFragment;
import com.dortevel.android.presentation.ui.insurance.NotificationSettingFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.SettingsFragment;
import com.dortevel.android.presentation.ui.insurance.SettingsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFlowFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceSubscriptionFragment;
import com.dortevel.android.presentation.ui.marketplace.MarketplaceSubscriptionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserFragment;
import com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.create.chooser.OrderCreateChooserPresenter_Factory;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.completion.OrderCompletionPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.list.ChatsPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.OrderNegotiationPresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServiceFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServiceFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service.OrderNegotiationServicePresenter;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomFragment;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.chats.room.ChatRoomPresenter;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalFragment;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.transaction.TransactionJournalPresenter;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormDialog;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormDialog_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.transaction.form.TransactionFormPresenter;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalFragment;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.detail.worklog.OrderWorkLogJournalPresenter;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterFragment;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.orders.filter.OrderFilterPresenter;
import com.dortevel.android.presentation.ui.profile.ProfileFragment;
import com.dortevel.android.presentation.ui.profile.ProfileFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.company.EditCompanyFragment;
import com.dortevel.android.presentation.ui.profile.company.EditCompanyFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.company.EditRequisitesFragment;
import com.dortevel.android.presentation.ui.profile.company.EditRequisitesFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.company.RequisitesFragment;
import com.dortevel.android.presentation.ui.profile.company.RequisitesFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.employee.EditProfileFragment;
import com.dortevel.android.presentation.ui.profile.employee.EditProfileFragment_MembersInjector;
import com.dortevel.android.presentation.ui.profile.rating.RatingFragment;
import com.dortevel.android.presentation.ui.profile.rating.RatingFragment_MembersInjector;
import com.dortevel.android.presentation.ui.storage.EditFileNameFullscreenDialog;
import com.dortevel.android.presentation.ui.storage.EditFileNameFullscreenDialog_MembersInjector;
import com.dortevel.android.presentation.ui.support.TechnicalSupportFragment;
import com.dortevel.android.presentation.ui.support.TechnicalSupportFragment_MembersInjector;
import com.dortevel.android.presentation.ui.support.TechnicalSupportPresenter;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintanceFragment;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintanceFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.acquaintance.TaskListAcquaintancePresenter;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementFragment;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.agreements.TaskListAgreementPresenter;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseKindFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseKindFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseTemplateFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateChooseTemplateFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateFlowFragment;
import com.dortevel.android.presentation.ui.tasks.create.TaskCreateFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.tasklog.TaskLogFragment;
import com.dortevel.android.presentation.ui.tasks.tasklog.TaskLogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds the component implementation; callers only see it through the AppComponent interface.
 */
public final class DaggerAppComponent {

    /**
     * Wires each screen to its presenter. Every inject method here sets one member on the instance
     * it is given and returns that same object, so a call can be used in place of the instance.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * The presenter provider fields are read at the moment an inject method runs, not copied
         * earlier. Whatever value a field holds at that call is what the screen keeps, so these
         * fields must be set before any inject method is used.
         */
        private Provider<ChatsPresenter> chatsPresenterProvider;

        private Provider<OrderNegotiationPresenter> orderNegotiationPresenterProvider;

        private Provider<OrderNegotiationServicePresenter> orderNegotiationServicePresenterProvider;

        private Provider<OrderCompletionPresenter> orderCompletionPresenterProvider;

        private Provider<TaskLogPresenter> taskLogPresenterProvider;

        private Provider<EditProfilePresenter> editProfilePresenterProvider;

        private Provider<EditRequisitesPresenter> editRequisitesPresenterProvider;

        private Provider<RatingPresenter> ratingPresenterProvider;

        private Provider<TechnicalSupportPresenter> technicalSupportPresenterProvider;

        private Provider<OrderFilterPresenter> orderFilterPresenterProvider;

        private Provider<TaskListAgreementPresenter> taskListAgreementPresenterProvider;

        private Provider<TaskListAcquaintancePresenter> taskListAcquaintancePresenterProvider;

        private Provider<MarketplaceFlowPresenter> marketplaceFlowPresenterProvider;

        private Provider<MarketplaceSubscriptionPresenter> marketplaceSubscriptionPresenterProvider;

        private Provider<TransactionFormPresenter> transactionFormPresenterProvider;

        private Provider<TransactionJournalPresenter> transactionJournalPresenterProvider;

        private Provider<OrderWorkLogJournalPresenter> orderWorkLogJournalPresenterProvider;

        /**
         * The provider type parameters are all distinct, so handing a screen the wrong field fails
         * to compile unless two presenters ever share a type.
         */
        private Provider<TaskCreateChooseTemplatePresenter>
                taskCreateChooseTemplatePresenterProvider;

        private Provider<SettingsPresenter> settingsPresenterProvider;

        private Provider<ChatRoomPresenter> chatRoomPresenterProvider;

        private Provider<EditFileNamePresenter> editFileNamePresenterProvider;

        private Provider<ProfilePresenter> profilePresenterProvider;

        /**
         * Passes the Provider itself rather than a presenter, so no presenter is built during
         * injection; the dialog gets one only when it calls get() on the provider.
         */
        private EditFileNameFullscreenDialog injectEditFileNameFullscreenDialog(
                EditFileNameFullscreenDialog instance) {
            EditFileNameFullscreenDialog_MembersInjector.injectPresenterProvider(
                    instance,
                    editFileNamePresenterProvider);
            return instance;
        }

        private MarketplaceFlowFragment injectMarketplaceFlowFragment(
                MarketplaceFlowFragment instance) {
            MarketplaceFlowFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    marketplaceFlowPresenterProvider);
            return instance;
        }

        private MarketplaceSubscriptionFragment injectMarketplaceSubscriptionFragment(
                MarketplaceSubscriptionFragment instance) {
            MarketplaceSubscriptionFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    marketplaceSubscriptionPresenterProvider);
            return instance;
        }

        /**
         * Presenters bound through a no-argument Factory.create() need no state from this
         * component, so this path works even before the provider fields are set. A new factory
         * object is requested on each injection instead of being kept in a field.
         */
        private InsuranceFragment injectInsuranceFragment(InsuranceFragment instance) {
            InsuranceFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    InsurancePresenter_Factory.create());
            return instance;
        }

        /**
         * Same no-argument factory path as InsuranceFragment; it does not depend on any field of
         * this component.
         */
        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    ChangePasswordPresenter_Factory.create());
            return instance;
        }

        /**
         * Uses the no-argument factory, so it does not read component state.
         */
        private NotificationSettingFragment injectNotificationSettingFragment(
                NotificationSettingFragment instance) {
            NotificationSettingFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    NotificationSettingPresenter_Factory.create());
            return instance;
        }

        /**
         * Reads taskLogPresenterProvider at call time; if that field is replaced later, screens
         * injected earlier keep the old provider.
         */
        private TaskLogFragment injectTaskLogFragment(TaskLogFragment instance) {
            TaskLogFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    taskLogPresenterProvider);
            return instance;
        }

        /**
         * The task creation flow and its kind-choice step use no-argument factories, while the
         * template step uses a component field. Only the template step depends on field setup
         * order.
         */
        private TaskCreateFlowFragment injectTaskCreateFlowFragment(TaskCreateFlowFragment instance) {
            TaskCreateFlowFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    TaskCreateFlowPresenter_Factory.create());
            return instance;
        }

        /**
         * Depends on taskCreateChooseTemplatePresenterProvider being set before this runs.
         */
        private TaskCreateChooseTemplateFragment injectTaskCreateChooseTemplateFragment(
                TaskCreateChooseTemplateFragment instance) {
            TaskCreateChooseTemplateFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    taskCreateChooseTemplatePresenterProvider);
            return instance;
        }

        private TaskCreateChooseKindFragment injectTaskCreateChooseKindFragment(
                TaskCreateChooseKindFragment instance) {
            TaskCreateChooseKindFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    TaskCreateChooseKindPresenter_Factory.create());
            return instance;
        }

        private TaskListAgreementFragment injectTaskListAgreementFragment(
                TaskListAgreementFragment instance) {
            TaskListAgreementFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    taskListAgreementPresenterProvider);
            return instance;
        }

        private TaskListAcquaintanceFragment injectTaskListAcquaintanceFragment(
                TaskListAcquaintanceFragment instance) {
            TaskListAcquaintanceFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    taskListAcquaintancePresenterProvider);
            return instance;
        }

        private TechnicalSupportFragment injectTechnicalSupportFragment(
                TechnicalSupportFragment instance) {
            TechnicalSupportFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    technicalSupportPresenterProvider);
            return instance;
        }

        /**
         * The change-email, change-phone, decor and delete-account screens all use no-argument
         * factories, while SettingsFragment reads a field. Moving a presenter between the two
         * styles changes whether its screen depends on component state.
         */
        private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
            ChangeEmailFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    ChangeEmailPresenter_Factory.create());
            return instance;
        }

        private ChangePhoneFragment injectChangePhoneFragment(ChangePhoneFragment instance) {
            ChangePhoneFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    ChangePhonePresenter_Factory.create());
            return instance;
        }

        /**
         * Reads settingsPresenterProvider, unlike the other settings-related screens in this
         * group.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    settingsPresenterProvider);
            return instance;
        }

        private DecorSettingsFragment injectDecorSettingsFragment(DecorSettingsFragment instance) {
            DecorSettingsFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    DecorSettingsPresenter_Factory.create());
            return instance;
        }

        private DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
            DeleteAccountFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    DeleteAccountPresenter_Factory.create());
            return instance;
        }

        /**
         * The profile screen, rating and profile edit screens read component fields. The company
         * edit and requisites screens use no-argument factories, and requisites editing again
         * reads a field.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            ProfileFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    profilePresenterProvider);
            return instance;
        }

        private RatingFragment injectRatingFragment(RatingFragment instance) {
            RatingFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    ratingPresenterProvider);
            return instance;
        }

        private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
            EditProfileFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    editProfilePresenterProvider);
            return instance;
        }

        /**
         * Built from a factory with no arguments, so it never touches
         * editRequisitesPresenterProvider or other profile fields.
         */
        private EditCompanyFragment injectEditCompanyFragment(EditCompanyFragment instance) {
            EditCompanyFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    EditCompanyPresenter_Factory.create());
            return instance;
        }

        private RequisitesFragment injectRequisitesFragment(RequisitesFragment instance) {
            RequisitesFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    RequisitesPresenter_Factory.create());
            return instance;
        }

        private EditRequisitesFragment injectEditRequisitesFragment(
                EditRequisitesFragment instance) {
            EditRequisitesFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    editRequisitesPresenterProvider);
            return instance;
        }

        private OrderFilterFragment injectOrderFilterFragment(OrderFilterFragment instance) {
            OrderFilterFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    orderFilterPresenterProvider);
            return instance;
        }

        /**
         * The category dialog gets its presenter from a no-argument factory in the common
         * presenter package. It therefore shares no provider object with any other screen here.
         */
        private CategorySelectionDialog injectCategorySelectionDialog(
                CategorySelectionDialog instance) {
            CategorySelectionDialog_MembersInjector.injectPresenterProvider(
                    instance,
                    CategoryExpandablePresenter_Factory.create());
            return instance;
        }

        /**
         * The chats list, negotiation, negotiation service, completion and chat room screens each
         * read their own provider field. Each one must be set before the matching screen is
         * injected.
         */
        private ChatsFragment injectChatsFragment(ChatsFragment instance) {
            ChatsFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    chatsPresenterProvider);
            return instance;
        }

        private OrderNegotiationFragment injectOrderNegotiationFragment(
                OrderNegotiationFragment instance) {
            OrderNegotiationFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    orderNegotiationPresenterProvider);
            return instance;
        }

        private OrderNegotiationServiceFragment injectOrderNegotiationServiceFragment(
                OrderNegotiationServiceFragment instance) {
            OrderNegotiationServiceFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    orderNegotiationServicePresenterProvider);
            return instance;
        }

        private TransactionJournalFragment injectTransactionJournalFragment(
                TransactionJournalFragment instance) {
            TransactionJournalFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    transactionJournalPresenterProvider);
            return instance;
        }

        /**
         * The transaction form dialog and the transaction journal use separate provider fields, so
         * the two screens never share a provider object.
         */
        private TransactionFormDialog injectTransactionFormDialog(TransactionFormDialog instance) {
            TransactionFormDialog_MembersInjector.injectPresenterProvider(
                    instance,
                    transactionFormPresenterProvider);
            return instance;
        }

        private OrderWorkLogJournalFragment injectOrderWorkLogJournalFragment(
                OrderWorkLogJournalFragment instance) {
            OrderWorkLogJournalFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    orderWorkLogJournalPresenterProvider);
            return instance;
        }

        private ChatRoomFragment injectChatRoomFragment(ChatRoomFragment instance) {
            ChatRoomFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    chatRoomPresenterProvider);
            return instance;
        }

        /**
         * Uses a no-argument factory, so creating this screen does not depend on any order-related
         * provider field.
         */
        private OrderCreateChooserFragment injectOrderCreateChooserFragment(
                OrderCreateChooserFragment instance) {
            OrderCreateChooserFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    OrderCreateChooserPresenter_Factory.create());
            return instance;
        }

        /**
         * As with the other order detail screens, the presenter provider is read from a field at
         * call time.
         */
        private OrderCompletionFragment injectOrderCompletionFragment(
                OrderCompletionFragment instance) {
            OrderCompletionFragment_MembersInjector.injectPresenterProvider(
                    instance,
                    orderCompletionPresenterProvider);
            return instance;
        }
    }
}
