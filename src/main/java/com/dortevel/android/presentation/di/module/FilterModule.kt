/*
 * Dagger module that supplies each filter manager, plus the storage basket and price list
 * managers. Each one is a component-wide singleton built with a no-argument constructor. Because
 * every provider is @Singleton, all screens that inject the same manager type share one instance,
 * so any state it holds is seen by all of them while the component lives.
 */
package com.dortevel.android.presentation.di.module

import com.dortevel.android.domain.manager.filters.assets.AssetFilterManager
import com.dortevel.android.domain.manager.filters.calendar.ScheduleFilterManager
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager
import com.dortevel.android.domain.manager.filters.events.EventsCalendarFilterManager
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager
import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager
import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.domain.manager.filters.team.TeamFilterManager
import com.dortevel.android.domain.manager.profile.PriceListManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FilterModule {

    @Provides
    @Singleton
    fun provideOrderFilterManager(): OrderFilterManager =
        OrderFilterManager()

    @Provides
    @Singleton
    fun provideMarketPlaceFilterManager(): MarketPlaceFilterManager =
        MarketPlaceFilterManager()

    @Provides
    @Singleton
    fun provideScheduleFilterManager(): ScheduleFilterManager =
        ScheduleFilterManager()

    /**
     * PriceListManager comes from the profile package but is provided here with the same singleton
     * scope as the filters.
     */
    @Provides
    @Singleton
    fun providePriceListManager(): PriceListManager =
        PriceListManager()

    @Provides
    @Singleton
    fun provideTaskFilterManager(): TaskFilterManager =
        TaskFilterManager()

    @Provides
    @Singleton
    fun provideBacklogFilterManager(): BacklogFilterManager =
        BacklogFilterManager()

    @Provides
    @Singleton
    fun provideStorageFilterManager(): StorageFilterManager =
        StorageFilterManager()

    /**
     * The basket manager is bound separately from the storage filter manager, so the two are
     * distinct instances.
     */
    @Provides
    @Singleton
    fun provideStorageBasketManager(): StorageBasketManager =
        StorageBasketManager()

    @Provides
    @Singleton
    fun provideContactFilterManager(): ContactFilterManager =
        ContactFilterManager()

    @Provides
    @Singleton
    fun provideEventsCalendarFilterManager(): EventsCalendarFilterManager =
        EventsCalendarFilterManager()

    @Provides
    @Singleton
    fun provideTeamFilterManager(): TeamFilterManager =
        TeamFilterManager()

    @Provides
    @Singleton
    fun provideDialogueFilterManager(): DialogueFilterManager =
        DialogueFilterManager()

    /**
     * Like the other managers here, this one takes no dependencies, so Dagger builds it on first
     * request without resolving anything else.
     */
    @Provides
    @Singleton
    fun provideAssetFilterManager(): AssetFilterManager =
        AssetFilterManager()
}
