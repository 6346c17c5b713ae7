/*
 * Collects layout resource IDs as compile-time constants, one per screen, host activity or dialog,
 * grouped under the feature headers below so that code can name a layout through one shared
 * constant. Each value is the int ID generated into R.layout, so renaming or deleting a layout XML
 * file makes the matching constant fail to compile.
 */
package com.dortevel.android.presentation.ui.common.constants

import com.dortevel.android.R

////////////////////////////////////////////////COMMON TOP LEVEL FEATURE FILE=-=======================================

const val SPLASH_LAYOUT = R.layout.activity_splash

////////////////////////////////PROFILE ROOT FRAGMENT////////////////////////////////

const val CONTACTS_LAYOUT = R.layout.fragment_contacts_list
const val TECHNICAL_SUPPORT_LAYOUT = R.layout.fragment_technical_support
/**
 * The name says channel, but it resolves to the general fragment_chat_detail layout.
 */
const val CHANNEL_CHAT_DETAIL_LAYOUT = R.layout.fragment_chat_detail
const val TRANSACTION_LAYOUT = R.layout.fragment_transactions_list
const val SUBSCRIPTION_LAYOUT = R.layout.fragment_subscription
/**
 * Unlike its neighbours in this group, this resolves to an activity host layout, not a fragment
 * layout.
 */
const val WORKSPACE_CONTROLLERS_LAYOUT = R.layout.activity_workspace_controllers_host

////////////////////////////////WORKSPACE CONTROLLERS=-=======================================

const val WORKSPACE_CONTROLLERS_CHANGE_LAYOUT = R.layout.fragment_workspace_change

////////////////////////////////ORDER FLOW FRAGMENT////////////////////////////////

const val ASSET_ATTACHMENTS_LAYOUT = R.layout.fragment_assed_attachments
const val ASSET_DETAIL_LAYOUT = R.layout.fragment_asset_detail

const val ASSIGNMENTS_LAYOUT = R.layout.fragment_assignments
const val BACKLOG_LAYOUT = R.layout.fragment_backlog
const val ORDERS_LAYOUT = R.layout.fragment_orders
const val ORDERS_DETAIL_LAYOUT = R.layout.fragment_order_detail
const val ORDER_WORKLOG_LAYOUT = R.layout.fragment_order_worklog
/**
 * This constant and the next drop the _LAYOUT suffix but still hold layout IDs, here for dialog
 * layouts rather than fragments.
 */
const val ORDER_REJECT = R.layout.dialog_order_reject
const val ORDER_REJECT_REASON = R.layout.dialog_order_reject_reason
const val ORDER_ASSIGNMENTS_LAYOUT = R.layout.fragment_order_assignments_list
const val ORDER_ATTACHMENTS_LAYOUT = R.layout.fragment_order_attachments_list
const val ORDER_COMPLETION_LAYOUT = R.layout.fragment_order_completion

/**
 * Also lacks the suffix and resolves to a fragment layout, while ORDER_CREATE_LAYOUT below points
 * at a dialog layout.
 */
const val ORDER_CREATE_CHOOSER = R.layout.fragment_order_create_chooser

const val ORDER_CREATE_LAYOUT = R.layout.dialog_order_create

/**
 * Negotiation uses two dialog layouts: this root dialog and a separate dialog for creating a
 * service.
 */
const val ORDER_NEGOTIATION = R.layout.dialog_order_negotiation_root
const val ORDER_NEGOTIATION_SERVICE_CREATE = R.layout.dialog_order_negotiation_create
const val ORDER_FILTER = R.layout.dialog_orders_filter
const val PRICE_LIST_LAYOUT = R.layout.fragment_price_list
const val PROJECTS_LAYOUT = R.layout.fragment_projects
const val RATING_LAYOUT = R.layout.fragment_rating
const val SPRINT_LAYOUT = R.layout.fragment_projects_sprint

////////////////////////////////TASK FLOW ACTIVITY////////////////////////////////

const val TASKS_LAYOUT = R.layout.fragment_tasks
/**
 * This is the host activity layout for the task flow; the detail and creation layouts it shows are
 * listed under the task flow fragment header below.
 */
const val TASK_FLOW_LAYOUT = R.layout.activity_task_host
const val TASK_LIST_ACQUAINTANCE_LAYOUT = R.layout.dialog_tasks_list_acquaintance


////////////////////////////////TASK FLOW FRAGMENT////////////////////////////////

const val TASK_DETAIL_LAYOUT = R.layout.fragment_task_detail
const val TASK_CREATION_LAYOUT = R.layout.dialog_task_create

////////////////////////////////////////////////CHAT FLOW FILE=-=======================================

const val CHAT_ROOM_LAYOUT = R.layout.fragment_chat_room

////////////////////////////////////////////////TRANSACTION FLOW FILE=-=======================================
const val TRANSACTION_FORM_LAYOUT = R.layout.fragment_transaction_form

////////////////////////////////////////////////CHATS LIST FLOW FILE=-=======================================

const val CHATS_LIST_LAYOUT = R.layout.fragment_chats_list

////////////////////////////////////////////////CONTACTS FLOW FILE=-=======================================

const val CONTACTS_HOST_LAYOUT = R.layout.activity_contacts_host
/**
 * These contacts layouts are fragments for create, contractor detail, detail and members, while
 * CONTACTS_HOST_LAYOUT above is their host activity layout.
 */
const val CONTACT_CREATE_LAYOUT = R.layout.fragment_contact_create
const val CONTACT_CONTRACTOR_DETAIL_LAYOUT = R.layout.fragment_contact_contractor_detail
const val CONTACT_DETAILS_LAYOUT = R.layout.fragment_contact_detail
const val CONTACT_MEMBERS_LAYOUT = R.layout.fragment_contact_members

////////////////////////////////////////////////CONTACTS AND CHATS FLOW FILE=-=======================================

const val CONTACTS_AND_CHATS = R.layout.fragment_contacts_and_chats

////////////////////////////////////////////////TASKS FLOW FILE=-=======================================

const val TASK_CREATE_KIND_LAYOUT = R.layout.dialog_task_create_kind
/**
 * Task creation is split across separate kind, flow and template dialog layouts, each with its own
 * ID.
 */
const val TASK_CREATE_FLOW_LAYOUT = R.layout.dialog_task_create_flow
const val TASK_CREATE_TEMPLATE_LAYOUT = R.layout.dialog_task_create_template
const val TASK_LIST_AGREEMENT_LAYOUT = R.layout.dialog_task_list_agreement
