/*
 * Stores a workspace as a Realm object and builds instances of it from the network response types.
 * Every constructor parameter has a default, so the companion factories can call
 * `WorkspaceRealm()` and then fill each field inside `apply`. Null response values become empty
 * strings, zero, false or empty lists. The five factories differ in which fields they copy and how
 * they set `isMain` and `isCurrent`. The getter-only properties have no backing field, so they are
 * recomputed from the stored fields on every read. For example, `iban` and `swift` prefer the
 * first bank-details entry over the flat `_iban`/`_swift` copies.
 */
package com.dortevel.android.data.database.workspace

import com.dortevel.android.data.database.ImageRealm
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.data.database.permissions.WorkspacePermission
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import com.dortevel.components.ext.orElse
import com.dortevel.utils.DateMapper

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Realm needs an open class with a no-arg constructor, and the defaults on every parameter provide
 * one. `isMain` and `isVerified` default to true. Every factory overwrites `isVerified`, but only
 * `notMainFromDto` changes `isMain`.
 */
open class WorkspaceRealm(

    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var aliasTitle: String? = "",
    var description: String = "",
    var vatNumber: String = "",
    var address: String = "",
    var foundationDate: Date? = null,
    var countEmployee: Int = 0,
    var basedAct: String = "",
    var postCode: String = "",
    var isMain: Boolean = true,
    var categories: RealmList<WorkspaceCategoryRealm> = RealmList(),
    var regions: RealmList<RegionWorkspaceRealm> = RealmList(),
    var totalEmployees: Int = 0,
    var rate: Float? = null,
    var isIe: Boolean = false,
    var bankDetails: RealmList<BankDetailsRealm> = RealmList(),
    var ratingContractor: Double = 0.0,
    var ratingContractorCritics: Int = 0,
    var ratingContractorPositive: Int = 0,
    var ratingContractorNeutral: Int = 0,
    var ratingCustomer: Double = 0.0,
    var ratingCustomerCritics: Int = 0,
    var ratingCustomerPositive: Int = 0,
    var ratingCustomerNeutral: Int = 0,
    var headFullName: String = "",
    var _iban: String = "",
    var _swift: String = "",
    var isIndividual: Boolean = false,
    var isArchived: Boolean = false,
    var isCurrent: Boolean = false,
    var permissions: WorkspacePermission? = null,
    var isVerified: Boolean = true,
    var user: WorkspaceUserRealm? = null,
    var logoFile: ImageRealm? = null,
    var publicContractFile: StorageFileEntity? = null,
    var country: CountryEntity? = null,
) : RealmObject() {

    /**
     * Reads the first `bankDetails` entry when the list is non-empty and falls back to `_iban`
     * when the list is empty or that entry gives null. For example, with no bank details and a
     * response iban "X1", this returns "X1".
     */
    val iban: String
        get() = bankDetails.takeIf { it.isNotEmpty() }?.first()?.iban ?: _iban
    /**
     * Uses the same rule as `iban`: the first bank-details entry wins, and `_swift` is the
     * fallback.
     */
    val swift: String
        get() = bankDetails.takeIf { it.isNotEmpty() }?.first()?.swift ?: _swift

    /**
     * Packs the logo URL (empty when there is no logo), the id as text and the trimmed title. For
     * example, id 42, title " Alpha " and no logo give ("", "42", "Alpha").
     */
    val avatar: Triple<String, String, String>
        get() = Triple(logoFile?.url.orEmpty(), id.toString(), title.trim())

    /**
     * Prefixes the stored `vatNumber` with a fixed label and adds no formatting or validation.
     */
    val displayVatNumber: String
        get() = "УНП $vatNumber"

    /**
     * Appends the alias in parentheses only when it is non-null and not blank. For example, title
     * "Alpha" with alias "AL" gives "Alpha (AL)", while alias "  " gives just "Alpha". On this
     * one-line result, `trimIndent` removes any leading whitespace that comes from `title`.
     */
    val displayTitle: String
        get() = if (aliasTitle.isNullOrBlank()) {
            title
        } else {
            "$title (${aliasTitle.orEmpty()})".trimIndent()
        }

    /**
     * Returns the whole trimmed title rather than letters picked from it, which is the same text
     * as the third element of `avatar`.
     */
    fun nameInitials(): String = title.trim()

    /**
     * Returns only the title, so string interpolation of this object shows the title and none of
     * the other fields.
     */
    override fun toString(): String = this.title

    /**
     * Each factory returns a new instance built with the constructor, which is unmanaged until the
     * caller copies it into a Realm.
     */
    companion object {
        /**
         * Copies almost every field from a `WorkspaceResponse`. `aliasTitle` is not copied, so it
         * keeps its default of "". `isMain` stays true and `isCurrent` stays false.
         */
        fun fromDto(r: WorkspaceResponse): WorkspaceRealm {
            return WorkspaceRealm().apply {
                id = r.id
                title = r.title.orEmpty()
                description = r.description.orEmpty()
                vatNumber = r.vatNumber.toString()
                address = r.address.orEmpty()
                // Parses the date only when the response has one, using a day.month.year pattern.
                // When the response has no date, `foundationDate` stays null.
                r.foundationDate?.let { foundationDate = DateMapper.parse(it, "dd.MM.yyyy") }
                basedAct = r.basedAct.orEmpty()
                postCode = r.postCode.orEmpty()
                permissions = r.permissions?.let { WorkspacePermission.map(it) }
                user = r.user?.let { WorkspaceUserRealm.fromDto(it) }
                logoFile = r.logoFile?.let { ImageRealm.fromDto(it) }
                publicContractFile = r.publicContractFile?.let { StorageFileEntity.fromDto(it) }
                isIndividual = r.isIndividual.orElse(false)
                isArchived = r.isArchived.orElse(false)
                // The mapped items are appended to the instance's fresh, empty `RealmList`. If the
                // response list is null, the field stays empty instead of becoming null.
                r.categories?.let { categories.addAll(it.map { i -> WorkspaceCategoryRealm.fromResponse(i) }) }
                r.regions?.let { regions.addAll(it.map { i -> RegionWorkspaceRealm.map(i) }) }
                totalEmployees = r.totalEmployees.orElse(0)
                rate = r.rate
                isIe = r.isIe.orElse(false)
                // The order of entries matters here, because `iban` and `swift` read only the
                // first one.
                r.bankDetails?.let { bankDetails.addAll(it.map { i -> BankDetailsRealm.fromResponse(i) }) }
                ratingContractor = r.ratingContractor.orElse(0.0)
                ratingCustomer = r.ratingCustomer.orElse(0.0)
                ratingContractorCritics = r.ratingContractorCritics.orElse(0)
                ratingContractorNeutral = r.ratingContractorNeutral.orElse(0)
                ratingContractorPositive = r.ratingContractorPositive.orElse(0)
                ratingCustomerCritics = r.ratingCustomerCritics.orElse(0)
                ratingCustomerNeutral = r.ratingCustomerNeutral.orElse(0)
                ratingCustomerPositive = r.ratingCustomerPositive.orElse(0)
                headFullName = r.headFullName.orEmpty()
                // These flat copies are read back only through `iban`/`swift`, and only when
                // `bankDetails` is empty.
                _iban = r.iban.orEmpty()
                _swift = r.swift.orEmpty()
                countEmployee = r.countEmployee.orElse(0)
                // This is true only when `isNotVerified` is exactly false, so a null value gives
                // false and overrides the default of true.
                isVerified = r.isNotVerified == false
                country = r.country?.let { CountryEntity.fromDto(it) }
            }
        }

        /**
         * Maps a `WorkspaceCreateResponse` with the same rules as the first `fromDto`. Unlike that
         * one, it copies `aliasTitle` and does not set `country`, so `country` stays null.
         */
        fun fromDto(r: WorkspaceCreateResponse): WorkspaceRealm {
            return WorkspaceRealm().apply {
                id = r.id
                title = r.title.orEmpty()
                description = r.description.orEmpty()
                vatNumber = r.vatNumber.toString()
                address = r.address.orEmpty()
                r.foundationDate?.let { foundationDate = DateMapper.parse(it, "dd.MM.yyyy") }
                basedAct = r.basedAct.orEmpty()
                postCode = r.postCode.orEmpty()
                permissions = r.permissions?.let { WorkspacePermission.map(it) }
                user = r.user?.let { WorkspaceUserRealm.fromDto(it) }
                logoFile = r.logoFile?.let { ImageRealm.fromDto(it) }
                publicContractFile = r.publicContractFile?.let { StorageFileEntity.fromDto(it) }
                isIndividual = r.isIndividual.orElse(false)
                isArchived = r.isArchived.orElse(false)
                r.categories?.let { categories.addAll(it.map { i -> WorkspaceCategoryRealm.fromResponse(i) }) }
                r.regions?.let { regions.addAll(it.map { i -> RegionWorkspaceRealm.map(i) }) }
                totalEmployees = r.totalEmployees.orElse(0)
                rate = r.rate
                isIe = r.isIe.orElse(false)
                r.bankDetails?.let { bankDetails.addAll(it.map { i -> BankDetailsRealm.fromResponse(i) }) }
                ratingContractor = r.ratingContractor.orElse(0.0)
                ratingCustomer = r.ratingCustomer.orElse(0.0)
                ratingContractorCritics = r.ratingContractorCritics.orElse(0)
                ratingContractorNeutral = r.ratingContractorNeutral.orElse(0)
                ratingContractorPositive = r.ratingContractorPositive.orElse(0)
                ratingCustomerCritics = r.ratingCustomerCritics.orElse(0)
                ratingCustomerNeutral = r.ratingCustomerNeutral.orElse(0)
                ratingCustomerPositive = r.ratingCustomerPositive.orElse(0)
                headFullName = r.headFullName.orEmpty()
                _iban = r.iban.orEmpty()
                _swift = r.swift.orEmpty()
                countEmployee = r.countEmployee.orElse(0)
                isVerified = r.isNotVerified == false
                // Stored as-is, so it can be null. `displayTitle` treats null and blank the same
                // way.
                aliasTitle = r.aliasTitle
            }
        }

        /**
         * Maps a `WorkspaceResponse` and marks the result with `isCurrent` = true, leaving
         * `isMain` at its default of true. Unlike `fromDto`, it also copies `aliasTitle`.
         */
        fun currentFromDto(r: WorkspaceResponse): WorkspaceRealm {
            return WorkspaceRealm().apply {
                id = r.id
                title = r.title.orEmpty()
                description = r.description.orEmpty()
                vatNumber = r.vatNumber.toString()
                address = r.address.orEmpty()
                basedAct = r.basedAct.orEmpty()
                isIe = r.isIe.orElse(false)
                // `SimpleDateFormat` is called directly here. It uses the default locale and time
                // zone, and an unparseable string makes `parse` throw `ParseException` out of this
                // factory.
                r.foundationDate?.let { foundationDate = SimpleDateFormat("dd.MM.yyyy").parse(it) }
                postCode = r.postCode.orEmpty()
                permissions = r.permissions?.let { WorkspacePermission.map(it) }
                user = r.user?.let { WorkspaceUserRealm.fromDto(it) }
                logoFile = r.logoFile?.let { ImageRealm.fromDto(it) }
                publicContractFile = r.publicContractFile?.let { StorageFileEntity.fromDto(it) }
                isIndividual = r.isIndividual.orElse(false)
                isArchived = r.isArchived.orElse(false)
                r.categories?.let { categories.addAll(it.map { i -> WorkspaceCategoryRealm.fromResponse(i) }) }
                r.regions?.let { regions.addAll(it.map { i -> RegionWorkspaceRealm.map(i) }) }
                r.bankDetails?.let { bankDetails.addAll(it.map { i -> BankDetailsRealm.fromResponse(i) }) }
                totalEmployees = r.totalEmployees.orElse(0)
                rate = r.rate
                // Among the factories, only this one sets `isCurrent`. The others leave it false.
                isCurrent = true
                ratingContractor = r.ratingContractor.orElse(0.0)
                ratingCustomer = r.ratingCustomer.orElse(0.0)
                ratingContractorCritics = r.ratingContractorCritics.orElse(0)
                ratingContractorNeutral = r.ratingContractorNeutral.orElse(0)
                ratingContractorPositive = r.ratingContractorPositive.orElse(0)
                ratingCustomerCritics = r.ratingCustomerCritics.orElse(0)
                ratingCustomerNeutral = r.ratingCustomerNeutral.orElse(0)
                ratingCustomerPositive = r.ratingCustomerPositive.orElse(0)
                headFullName = r.headFullName.orEmpty()
                _iban = r.iban.orEmpty()
                _swift = r.swift.orEmpty()
                countEmployee = r.countEmployee.orElse(0)
                isVerified = r.isNotVerified == false
                country = r.country?.let { CountryEntity.fromDto(it) }
                aliasTitle = r.aliasTitle
            }
        }

        @Throws(ParseException::class)
        fun notMainFromDto(r: WorkspaceResponse): WorkspaceRealm {
            return WorkspaceRealm().apply {
                id = r.id
                title = r.title.orEmpty()
                description = r.description.orEmpty()
                vatNumber = r.vatNumber.toString()
                address = r.address.orEmpty()
                r.foundationDate?.let { foundationDate = SimpleDateFormat("dd.MM.yyyy").parse(it) }
                // The `let` form assigns the same value a plain assignment would: the postcode, or
                // "" when it is null.
                r.postCode.orEmpty().let { postCode = it }
                isMain = false
                // As with the postcode, `basedAct` gets the response value, or "" when it is
                // missing.
                r.basedAct.orEmpty().let { basedAct = it }
                // `isIe` becomes the response flag with false as the fallback.
                r.isIe.orElse(false).let { isIe = it }
                permissions = r.permissions?.let { WorkspacePermission.map(it) }
                user = r.user?.let { WorkspaceUserRealm.fromDto(it) }
                logoFile = r.logoFile?.let { ImageRealm.fromDto(it) }
                isIndividual = r.isIndividual.orElse(false)
                isArchived = r.isArchived.orElse(false)
                r.categories?.let { categories.addAll(it.map { i -> WorkspaceCategoryRealm.fromResponse(i) }) }
                r.bankDetails?.let { bankDetails.addAll(it.map { i -> BankDetailsRealm.fromResponse(i) }) }
                // The public contract file is mapped only when the response has one. Otherwise the
                // field stays null.
                publicContractFile = r.publicContractFile?.let { StorageFileEntity.fromDto(it) }
                totalEmployees = r.totalEmployees.orElse(0)
                rate = r.rate
                ratingContractor = r.ratingContractor.orElse(0.0)
                ratingCustomer = r.ratingCustomer.orElse(0.0)
                ratingContractorCritics = r.ratingContractorCritics.orElse(0)
                ratingContractorNeutral = r.ratingContractorNeutral.orElse(0)
                ratingContractorPositive = r.ratingContractorPositive.orElse(0)
                ratingCustomerCritics = r.ratingCustomerCritics.orElse(0)
                ratingCustomerNeutral = r.ratingCustomerNeutral.orElse(0)
                ratingCustomerPositive = r.ratingCustomerPositive.orElse(0)
                headFullName = r.headFullName.orEmpty()
                _iban = r.iban.orEmpty()
                _swift = r.swift.orEmpty()
                countEmployee = r.countEmployee.orElse(0)
                isVerified = r.isNotVerified == false
                country = r.country?.let { CountryEntity.fromDto(it) }
                // Unlike the two `fromDto` factories, this one copies both `country` and
                // `aliasTitle`.
                aliasTitle = r.aliasTitle
            }
        }

        /**
         * This is the create-response counterpart of the previous factory. It also sets `isMain`
         * to false and leaves `regions` empty, and it does not copy `country`, which stays null.
         */
        @Throws(ParseException::class)
        fun notMainFromDto(r: WorkspaceCreateResponse): WorkspaceRealm {
            return WorkspaceRealm().apply {
                id = r.id
                title = r.title.orEmpty()
                description = r.description.orEmpty()
                vatNumber = r.vatNumber.toString()
                address = r.address.orEmpty()
                // The same direct `SimpleDateFormat` parsing applies here, so a malformed date
                // throws `ParseException`.
                r.foundationDate?.let { foundationDate = SimpleDateFormat("dd.MM.yyyy").parse(it) }
                r.postCode.orEmpty().let { postCode = it }
                isMain = false
                r.basedAct.orEmpty().let { basedAct = it }
                r.isIe.orElse(false).let { isIe = it }
                permissions = r.permissions?.let { WorkspacePermission.map(it) }
                user = r.user?.let { WorkspaceUserRealm.fromDto(it) }
                logoFile = r.logoFile?.let { ImageRealm.fromDto(it) }
                isIndividual = r.isIndividual.orElse(false)
                isArchived = r.isArchived.orElse(false)
                r.categories?.let { categories.addAll(it.map { i -> WorkspaceCategoryRealm.fromResponse(i) }) }
                // These entries feed `iban`/`swift` in list order, just as they do in the other
                // factories.
                r.bankDetails?.let { bankDetails.addAll(it.map { i -> BankDetailsRealm.fromResponse(i) }) }
                publicContractFile = r.publicContractFile?.let { StorageFileEntity.fromDto(it) }
                totalEmployees = r.totalEmployees.orElse(0)
                rate = r.rate
                ratingContractor = r.ratingContractor.orElse(0.0)
                ratingCustomer = r.ratingCustomer.orElse(0.0)
                ratingContractorCritics = r.ratingContractorCritics.orElse(0)
                ratingContractorNeutral = r.ratingContractorNeutral.orElse(0)
                ratingContractorPositive = r.ratingContractorPositive.orElse(0)
                ratingCustomerCritics = r.ratingCustomerCritics.orElse(0)
                ratingCustomerNeutral = r.ratingCustomerNeutral.orElse(0)
                ratingCustomerPositive = r.ratingCustomerPositive.orElse(0)
                headFullName = r.headFullName.orEmpty()
                _iban = r.iban.orEmpty()
                _swift = r.swift.orEmpty()
                countEmployee = r.countEmployee.orElse(0)
                // Only an explicit false for `isNotVerified` marks the workspace as verified. A
                // null value leaves it unverified.
                isVerified = r.isNotVerified == false
                // The alias is copied unchanged, and a null alias makes `displayTitle` show only
                // the title.
                aliasTitle = r.aliasTitle
            }
        }
    }
}
