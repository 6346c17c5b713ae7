package com.dortevel.android.presentation

import androidx.preference.PreferenceManager
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.domain.manager.files.FileMenuManager
import com.dortevel.android.feature.relations.ui.RelationSelectorInterface
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.CurrencySelectionDialog
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.FieldsBottomDialogFragment
import com.dortevel.android.presentation.ui.common.activity.result.observer.FileManagerObserver
import com.dortevel.android.presentation.ui.contacts.dialog.ContactInviteFlowDialog
import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderRejectReasonDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.TasksSelectionDialog
import com.dortevel.android.presentation.utils.BuildConfigAccessorImpl
import com.dortevel.components.AppNavigation
import com.dortevel.components.selector.BottomSelectorInterface
import com.dortevel.components.selector.ContactInviteFlowDialogInterface
import com.dortevel.components.selector.ContactSelectorInterface
import com.dortevel.components.selector.CurrencySelectorInterface
import com.dortevel.components.selector.EmployeeSelectorInterface
import com.dortevel.components.selector.FileManagerObserverInterface
import com.dortevel.components.selector.FileMenuInterface
import com.dortevel.components.selector.OrderRejectDialogInterface
import com.dortevel.components.utils.BuildConfigAccessorInterface
import com.dortevel.specification.api.accessor.AndroidTokenAccessor
import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.api.googlecalendar.AndroidCalendarSettings
import com.dortevel.specification.api.googlecalendar.CalendarSettings
import com.dortevel.specification.di.Qualifiers
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The API host of the Koin clients, the one ApiClient's Retrofit services use. Their resource
 * paths carry the version ("v1/...", "/v2/..."), so the base is the bare host with a trailing
 * slash; the server setting (ApiClient.SERVER_URL_PROPERTY) replaces it.
 */
private const val API_URL = "https://api.taskhub.example/"

/**
 * What the feature modules get and no module defines: the API URLs, the engine, the token store,
 * the settings and the UI pieces the shared fragments look up by qualifier.
 */
val appKoinModule = module {
    single(named<Qualifiers.AuthApiUrl>()) { ApiClient.baseUrl(API_URL) }
    single(named<Qualifiers.OrdersApiUrl>()) { ApiClient.baseUrl(API_URL) }
    single(named<Qualifiers.TagApiUrl>()) { ApiClient.baseUrl(API_URL) }
    single(named<Qualifiers.RelationsApiUrl>()) { ApiClient.baseUrl(API_URL) }
    single(named<Qualifiers.CalendarApiUrl>()) { ApiClient.baseUrl(API_URL) }
    single(named<Qualifiers.WSCApiUrl>()) { ApiClient.baseUrl(API_URL) }

    single<HttpClientEngine> { OkHttp.create() }
    // Same default shared preferences and keys as Preferences, so a login seen by one is seen by
    // the other.
    single<TokenAccessor> { AndroidTokenAccessor(PreferenceManager.getDefaultSharedPreferences(androidContext())) }
    single<CalendarSettings> { AndroidCalendarSettings(PreferenceManager.getDefaultSharedPreferences(androidContext())) }
    single<AppNavigation> { AppNavigationImpl }
    single<BuildConfigAccessorInterface>(named<Qualifiers.BuildConfigAccessorInterface>()) { BuildConfigAccessorImpl() }

    // Dialogs and observers hold a fragment's or an activity's state, so every lookup gets its own.
    factory<FileMenuInterface>(named<Qualifiers.FileMenuInterface>()) { FileMenuManager() }
    factory<FileManagerObserverInterface>(named<Qualifiers.FileManagerObserver>()) { FileManagerObserver() }
    factory<CurrencySelectorInterface>(named<Qualifiers.CurrencySelectionDialog>()) { CurrencySelectionDialog() }
    factory<ContactSelectorInterface>(named<Qualifiers.ContactsSelectionDialog>()) { ContactSelectionDialog() }
    factory<EmployeeSelectorInterface>(named<Qualifiers.EmployeeSelectionDialog>()) { EmployeeSelectionDialog() }
    factory<EmployeeSelectorInterface>(named<Qualifiers.SignatorySelectionDialog>()) { EmployeeSelectionDialog() }
    factory<BottomSelectorInterface>(named<Qualifiers.BottomSelectorInterface>()) { FieldsBottomDialogFragment() }
    factory<ContactInviteFlowDialogInterface>(named<Qualifiers.ContactInviteFlowDialogInterface>()) { ContactInviteFlowDialog() }
    factory<OrderRejectDialogInterface>(named<Qualifiers.OrderRejectDialogInterface>()) { OrderRejectReasonDialog() }
    factory<RelationSelectorInterface>(named<Qualifiers.TasksSelectionDialog>()) { TasksSelectionDialog() }
    factory<RelationSelectorInterface>(named<Qualifiers.OrdersSelectionDialog>()) { OrderStatusesSelectionDialog() }
    factory<RelationSelectorInterface>(named<Qualifiers.ContactsSelectionDialog>()) { ContactSelectionDialog() }
    factory<RelationSelectorInterface>(named<Qualifiers.AssetsSelectionDialog>()) { AssetSelectionDialog() }
}
