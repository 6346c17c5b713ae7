package com.dortevel.android.presentation.di.component;
import com.dortevel.android.domain.manager.workspace.WorkspaceManager;
import com.dortevel.android.domain.models.tasks.TaskDetailModel;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreateFragment;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreateFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.create.AssetFormCreatePresenter;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailFragment;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.AssetDetailPresenter;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryFragment;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.history.AssetHistoryPresenter;
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowFragment;
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowPresenter_Factory;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPageFragment;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPageFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.detail.relations.page.AssetRelationPagePresenter;
import com.dortevel.android.presentation.ui.assets.form.AssetFormFragment;
import com.dortevel.android.presentation.ui.assets.form.AssetFormFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.form.AssetFormPresenter;
import com.dortevel.android.presentation.ui.assets.list.AssetListFragment;
import com.dortevel.android.presentation.ui.assets.list.AssetListFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assets.list.AssetListPresenter;
import com.dortevel.android.presentation.ui.assignments.AssignmentsFragment;
import com.dortevel.android.presentation.ui.assignments.AssignmentsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.assignments.AssignmentsPresenter;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationDialog;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationDialog_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.create.ContactCreationPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailFragment;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.ContactDetailPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorFragment;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.ContactContractorPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesFragment;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites.ContactContractorRequisitesPresenter;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryFragment;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryPresenter;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostFragment;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.host.ContactsHostPresenter;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationFragment;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationFragment_MembersInjector;
import com.dortevel.android.presentation.ui.contacts.recommendation.ContactRecommendationPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailFragment;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.channels.detail.ChannelDetailPresenter;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListFragment;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.channels.list.ChannelListPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.chats.detail.ChannelChatDetailPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.chats.filter.ChannelChatFilterPresenter;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListFragment;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.chats.list.ChannelChatListPresenter;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionFragment;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.companion.detail.CompanionPresenter;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormFragment;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormFragment_MembersInjector;
import com.dortevel.android.presentation.ui.dialogue.companion.form.CompanionFormPresenter;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataFragment;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataFragment_MembersInjector;
import com.dortevel.android.presentation.ui.insurance.personal.EditPersonalDataPresenter;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortFragment;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.create.shortform.TaskCreationShortPresenter;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultDialog;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultDialog_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.detail.result.TaskResultPresenter;
import com.dortevel.android.presentation.ui.tasks.relations.create.RelationCreatePresenter;
import com.dortevel.android.presentation.ui.tasks.relations.create.RelationCreatePresenter_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsFragment;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.relations.host.RelationsPresenter;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditFragment;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditFragment_MembersInjector;
import com.dortevel.android.presentation.ui.tasks.tags.edit.TagEditPresenter;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterFragment;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterFragment_MembersInjector;
import com.dortevel.android.presentation.ui.team.filter.TeamFilterPresenter;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsFragment;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsFragment_MembersInjector;
import com.dortevel.android.presentation.ui.team.requests.TeamRequestsPresenter;
import com.dortevel.android.presentation.ui.verification.VerificationDialog;
import com.dortevel.android.presentation.ui.verification.VerificationDialog_MembersInjector;
import com.dortevel.android.presentation.ui.verification.VerificationPresenter;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionDialog;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartSelectionPresenter;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionDialog;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionDialog_MembersInjector;
import com.dortevel.android.presentation.ui.workspaces.counterparts.CounterpartWorkspaceSelectionPresenter;

import javax.inject.Provider;

/**
 * Holds the component implementation. Each inject method fills the injected members of an object
 * the caller has already created, then returns that same object so the call can be used inline.
 */
public final class DaggerAppComponent {
  /**
   * Presenters are held as Provider fields, not as instances. The screens receive the Provider
   * itself, so each screen decides when to call get() and how many times. Whether repeated calls
   * give a new or a shared presenter depends on each binding's scope, not on this class.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Injected with get() at injection time, unlike the presenter providers. The screen keeps the
     * object it got then and does not see a later rebinding of this provider.
     */
    private Provider<WorkspaceManager> provideRoleManagerProvider;

    /**
     * Resolved once per injectRelationCreatePresenter call. Each presenter keeps the model
     * instance it received at that moment.
     */
    private Provider<TaskDetailModel> provideTaskDetailsModelProvider;

    /**
     * The presenter providers below are each handed to exactly one screen type. To rebind a
     * presenter, change its field here; every inject method reading that field follows.
     */
    private Provider<TaskResultPresenter> taskResultPresenterProvider;

    private Provider<VerificationPresenter> verificationPresenterProvider;

    private Provider<ContactCreationPresenter> contactCreationPresenterProvider;

    private Provider<CounterpartSelectionPresenter> counterpartSelectionPresenterProvider;

    private Provider<CounterpartWorkspaceSelectionPresenter> counterpartWorkspaceSelectionPresenterProvider;

    private Provider<AssetHistoryPresenter> assetHistoryPresenterProvider;

    private Provider<AssetRelationPagePresenter> assetRelationPagePresenterProvider;

    private Provider<TagEditPresenter> tagEditPresenterProvider;

    private Provider<TaskCreationShortPresenter> taskCreationShortPresenterProvider;

    private Provider<RelationsPresenter> relationsPresenterProvider;

    private Provider<AssignmentsPresenter> assignmentsPresenterProvider;

    private Provider<ContactContractorPresenter> contactContractorPresenterProvider;

    private Provider<ContactContractorRequisitesPresenter> contactContractorRequisitesPresenterProvider;

    private Provider<ContactDetailPresenter> contactDetailPresenterProvider;

    private Provider<ContactHistoryPresenter> contactHistoryPresenterProvider;

    private Provider<ContactRecommendationPresenter> contactRecommendationPresenterProvider;

    private Provider<TeamRequestsPresenter> teamRequestsPresenterProvider;

    private Provider<ChannelListPresenter> channelListPresenterProvider;

    private Provider<ChannelDetailPresenter> channelDetailPresenterProvider;

    private Provider<ChannelChatFilterPresenter> channelChatFilterPresenterProvider;

    private Provider<ChannelChatListPresenter> channelChatListPresenterProvider;

    private Provider<ChannelChatDetailPresenter> channelChatDetailPresenterProvider;

    private Provider<ContactsHostPresenter> contactsHostPresenterProvider;

    private Provider<CompanionPresenter> companionPresenterProvider;

    private Provider<CompanionFormPresenter> companionFormPresenterProvider;

    private Provider<EditPersonalDataPresenter> editPersonalDataPresenterProvider;

    private Provider<TeamFilterPresenter> teamFilterPresenterProvider;

    private Provider<AssetListPresenter> assetListPresenterProvider;

    private Provider<AssetDetailPresenter> assetDetailPresenterProvider;

    private Provider<AssetFormPresenter> assetFormPresenterProvider;

    private Provider<AssetFormCreatePresenter> assetFormCreatePresenterProvider;

    /**
     * Passes the provider, not a presenter. TagEditFragment must call get() itself before it has a
     * presenter. This same pattern repeats in the fragment and dialog injectors below.
     */
    private TagEditFragment injectTagEditFragment(TagEditFragment instance) {
      TagEditFragment_MembersInjector.injectPresenterProvider(instance, tagEditPresenterProvider);
      return instance;
    }

    private AssignmentsFragment injectAssignmentsFragment(AssignmentsFragment instance) {
      AssignmentsFragment_MembersInjector.injectPresenterProvider(instance, assignmentsPresenterProvider);
      return instance;
    }

    private RelationsFragment injectRelationsFragment(RelationsFragment instance) {
      RelationsFragment_MembersInjector.injectPresenterProvider(instance, relationsPresenterProvider);
      return instance;
    }

    /**
     * The provider is stored on the fragment as is, so a presenter is only built when the fragment
     * asks for one.
     */
    private TaskCreationShortFragment injectTaskCreationShortFragment(
        TaskCreationShortFragment instance) {
      TaskCreationShortFragment_MembersInjector.injectPresenterProvider(instance, taskCreationShortPresenterProvider);
      return instance;
    }

    private TeamFilterFragment injectTeamFilterFragment(TeamFilterFragment instance) {
      TeamFilterFragment_MembersInjector.injectPresenterProvider(instance, teamFilterPresenterProvider);
      return instance;
    }

    /**
     * The only target here that is a presenter rather than a screen. It takes a resolved
     * TaskDetailModel instead of a Provider, so the model must be obtainable at the moment of
     * injection.
     */
    private RelationCreatePresenter injectRelationCreatePresenter(RelationCreatePresenter instance) {
      // get() runs now. If the model binding cannot be satisfied, the failure happens during
      // injection, not later inside the presenter.
      RelationCreatePresenter_MembersInjector.injectTaskDetailModel(instance, provideTaskDetailsModelProvider.get());
      return instance;
    }

    private ContactsHostFragment injectContactsHostFragment(ContactsHostFragment instance) {
      ContactsHostFragment_MembersInjector.injectPresenterProvider(instance, contactsHostPresenterProvider);
      return instance;
    }

    /**
     * This fragment gets two members: a presenter provider and a WorkspaceManager. The manager is
     * resolved eagerly and the presenter lazily.
     */
    private ContactDetailFragment injectContactDetailFragment(ContactDetailFragment instance) {
      ContactDetailFragment_MembersInjector.injectPresenterProvider(instance, contactDetailPresenterProvider);
      // Resolved here, so the fragment holds a WorkspaceManager instance rather than a Provider.
      // Whether that instance is shared with AssetDetailFragment depends on the binding's scope.
      ContactDetailFragment_MembersInjector.injectWorkspaceManager(instance, provideRoleManagerProvider.get());
      return instance;
    }

    private ContactHistoryFragment injectContactHistoryFragment(ContactHistoryFragment instance) {
      ContactHistoryFragment_MembersInjector.injectPresenterProvider(instance, contactHistoryPresenterProvider);
      return instance;
    }

    private ContactContractorFragment injectContactContractorFragment(
        ContactContractorFragment instance) {
      ContactContractorFragment_MembersInjector.injectPresenterProvider(instance, contactContractorPresenterProvider);
      return instance;
    }

    private ContactContractorRequisitesFragment injectContactContractorRequisitesFragment(
        ContactContractorRequisitesFragment instance) {
      ContactContractorRequisitesFragment_MembersInjector.injectPresenterProvider(instance, contactContractorRequisitesPresenterProvider);
      return instance;
    }

    private ContactRecommendationFragment injectContactRecommendationFragment(
        ContactRecommendationFragment instance) {
      ContactRecommendationFragment_MembersInjector.injectPresenterProvider(instance, contactRecommendationPresenterProvider);
      return instance;
    }

    private TeamRequestsFragment injectTeamRequestsFragment(TeamRequestsFragment instance) {
      TeamRequestsFragment_MembersInjector.injectPresenterProvider(instance, teamRequestsPresenterProvider);
      return instance;
    }

    private ChannelListFragment injectChannelListFragment(ChannelListFragment instance) {
      ChannelListFragment_MembersInjector.injectPresenterProvider(instance, channelListPresenterProvider);
      return instance;
    }

    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      ChannelDetailFragment_MembersInjector.injectPresenterProvider(instance, channelDetailPresenterProvider);
      return instance;
    }

    private ChannelChatListFragment injectChannelChatListFragment(
        ChannelChatListFragment instance) {
      ChannelChatListFragment_MembersInjector.injectPresenterProvider(instance, channelChatListPresenterProvider);
      return instance;
    }

    private ChannelChatFilterFragment injectChannelChatFilterFragment(
        ChannelChatFilterFragment instance) {
      ChannelChatFilterFragment_MembersInjector.injectPresenterProvider(instance, channelChatFilterPresenterProvider);
      return instance;
    }

    private ChannelChatDetailFragment injectChannelChatDetailFragment(
        ChannelChatDetailFragment instance) {
      ChannelChatDetailFragment_MembersInjector.injectPresenterProvider(instance, channelChatDetailPresenterProvider);
      return instance;
    }

    private CompanionFragment injectCompanionFragment(CompanionFragment instance) {
      CompanionFragment_MembersInjector.injectPresenterProvider(instance, companionPresenterProvider);
      return instance;
    }

    private CompanionFormFragment injectCompanionFormFragment(CompanionFormFragment instance) {
      CompanionFormFragment_MembersInjector.injectPresenterProvider(instance, companionFormPresenterProvider);
      return instance;
    }

    private EditPersonalDataFragment injectEditPersonalDataFragment(
        EditPersonalDataFragment instance) {
      EditPersonalDataFragment_MembersInjector.injectPresenterProvider(instance, editPersonalDataPresenterProvider);
      return instance;
    }

    /**
     * Dialogs follow the same rule as fragments. Only the Provider is injected, and the dialog
     * obtains its presenter on demand.
     */
    private TaskResultDialog injectTaskResultDialog(TaskResultDialog instance) {
      TaskResultDialog_MembersInjector.injectPresenterProvider(instance, taskResultPresenterProvider);
      return instance;
    }

    private VerificationDialog injectVerificationDialog(VerificationDialog instance) {
      VerificationDialog_MembersInjector.injectPresenterProvider(instance, verificationPresenterProvider);
      return instance;
    }

    /**
     * The contact creation dialog gets its presenter through the same lazy Provider as the other
     * dialogs.
     */
    private ContactCreationDialog injectContactCreationDialog(ContactCreationDialog instance) {
      ContactCreationDialog_MembersInjector.injectPresenterProvider(instance, contactCreationPresenterProvider);
      return instance;
    }

    /**
     * Uses a separate presenter provider from CounterpartSelectionDialog, so the two dialogs never
     * share a presenter field here.
     */
    private CounterpartWorkspaceSelectionDialog injectCounterpartWorkspaceSelectionDialog(
        CounterpartWorkspaceSelectionDialog instance) {
      CounterpartWorkspaceSelectionDialog_MembersInjector.injectPresenterProvider(instance, counterpartWorkspaceSelectionPresenterProvider);
      return instance;
    }

    private CounterpartSelectionDialog injectCounterpartSelectionDialog(
        CounterpartSelectionDialog instance) {
      CounterpartSelectionDialog_MembersInjector.injectPresenterProvider(instance, counterpartSelectionPresenterProvider);
      return instance;
    }

    private AssetListFragment injectAssetListFragment(AssetListFragment instance) {
      AssetListFragment_MembersInjector.injectPresenterProvider(instance, assetListPresenterProvider);
      return instance;
    }

    /**
     * Same two-member shape as injectContactDetailFragment. Both injections must stay if either
     * fragment reads the workspace manager.
     */
    private AssetDetailFragment injectAssetDetailFragment(AssetDetailFragment instance) {
      AssetDetailFragment_MembersInjector.injectPresenterProvider(instance, assetDetailPresenterProvider);
      // Resolved when the fragment is injected, not when it first uses the manager.
      AssetDetailFragment_MembersInjector.injectWorkspaceManager(instance, provideRoleManagerProvider.get());
      return instance;
    }

    private AssetFormFragment injectAssetFormFragment(AssetFormFragment instance) {
      AssetFormFragment_MembersInjector.injectPresenterProvider(instance, assetFormPresenterProvider);
      return instance;
    }

    private AssetFormCreateFragment injectAssetFormCreateFragment(AssetFormCreateFragment instance) {
      AssetFormCreateFragment_MembersInjector.injectPresenterProvider(instance, assetFormCreatePresenterProvider);
      return instance;
    }

    private AssetHistoryFragment injectAssetHistoryFragment(AssetHistoryFragment instance) {
      AssetHistoryFragment_MembersInjector.injectPresenterProvider(instance, assetHistoryPresenterProvider);
      return instance;
    }

    /**
     * Unlike every other injector, this one uses no field of the component. It creates the
     * provider inline on each call.
     */
    private AssetRelationFlowFragment injectAssetRelationFlowFragment(
        AssetRelationFlowFragment instance) {
      // AssetRelationFlowPresenter_Factory.create() is called on every injection, so this
      // fragment's Provider does not come from any field of this component. A change to the flow
      // presenter's binding must be made in that factory, not in a field here.
      AssetRelationFlowFragment_MembersInjector.injectPresenterProvider(instance, AssetRelationFlowPresenter_Factory.create());
      return instance;
    }

    private AssetRelationPageFragment injectAssetRelationPageFragment(
        AssetRelationPageFragment instance) {
      // The page fragment gets its own provider. It is independent of the flow presenter's
      // provider passed to AssetRelationFlowFragment.
      AssetRelationPageFragment_MembersInjector.injectPresenterProvider(instance, assetRelationPagePresenterProvider);
      return instance;
    }
  }
}
