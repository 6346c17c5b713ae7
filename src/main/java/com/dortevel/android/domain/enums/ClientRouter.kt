/*
 * Maps web client URLs to routes with regular expressions. findRoute returns the first constant,
 * in declaration order, whose pattern matches the whole URL. getArgs then pulls out the capture
 * groups. Every pattern starts with ROOT_WORKSPACE, so group 1 is the workspace segment and any
 * later groups hold item ids. Reordering the constants can change which route a URL resolves to.
 */
package com.dortevel.android.domain.enums

private const val ROOT_WORKSPACE = "^.*/(\\d*)/"

enum class ClientRouter(val path: Regex) {
    PROJECTS(Regex("$ROOT_WORKSPACE" + "tasks" + "/projects")),
    PROJECT(Regex("$ROOT_WORKSPACE" + "tasks" + "/projects" + "/(\\d*)")),
    TASKS(Regex("$ROOT_WORKSPACE" + "tasks" + "/all")),
    /**
     * The lazy .*? spans any path between tasks/ and the query, so project-scoped task URLs also
     * fit here. The task id is group 2.
     */
    TASK(Regex("$ROOT_WORKSPACE" + "tasks" + "/.*?" + "\\?modal=detailsTask\\&selectedTask=" + "(\\d*)")),
    BACKLOG_TASK(Regex("$ROOT_WORKSPACE" + "tasks" + "/projects/\\d*/.*?" + "\\?modal=detailsTask\\&selectedTask=" + "(\\d*)")),
    BACKLOG(Regex("$ROOT_WORKSPACE" + "tasks" + "/projects" + "/(\\d*)" + "/backlog")),
    SPRINTS(Regex("$ROOT_WORKSPACE" + "tasks" + "/projects" + "/(\\d*)" + "/sprints")),
    MARKETPLACE(Regex("$ROOT_WORKSPACE" + "crm/marketplace")),
    ORDER(Regex("$ROOT_WORKSPACE" + "crm/marketplace" + "/(\\d*)")),
    ORDER_LIST(Regex("$ROOT_WORKSPACE" + "crm/orders")),
    ORDER_STATUSES(Regex("$ROOT_WORKSPACE" + "crm/orders/all")),
    /**
     * The status id allows only hex digits and dashes. The trailing .*? lets further query
     * parameters follow.
     */
    ORDER_STATUS(Regex("$ROOT_WORKSPACE" + "crm/orders" + "\\?modal=detailOrder\\&selectedStatus=([a-fA-F0-9-]+).*?" )),
    PROJECT_PROGRESS(Regex("$ROOT_WORKSPACE" + "tasks/projects" + "/(\\d*)" + "/progress"));

    /**
     * Uses find rather than a whole-string match, so it can return groups for a URL that findRoute
     * rejects. It returns null when nothing matches. For example, PROJECT on
     * ".../3/tasks/projects/41" gives ("3", "41").
     */
    fun getArgs(url: String) = path.find(url)?.destructured

    companion object {
        fun findRoute(uri: String): ClientRouter? {
            for (router in values()) {
                // Requires the entire uri to match, and the first hit wins.
                if (router.path.matches(uri)) {
                    return router
                }
            }
            return null
        }
    }
}
