/*
 * Lists the roles a user can hold, each with the lowercase string that stands for it in server
 * data.
 */
package com.dortevel.components.permissions

enum class Role {
    AUTHOR {
        override val serverKey: String = "author"
    },
    RESPONSIBLE {
        override val serverKey: String = "responsible"
    },
    CONTROLLER {
        override val serverKey: String = "controller"
    },
    SIGNATORY {
        override val serverKey: String = "signatory"
    },
    MAIN_MANAGER {
        override val serverKey: String = "main_manager"
    },
    MANAGER {
        override val serverKey: String = "manager"
    },
    DIRECT_MANAGER {
        override val serverKey: String = "direct_manager"
    },
    MEMBER {
        override val serverKey: String = "member"
    },
    CONTACT_MEMBER {
        override val serverKey: String = "contact_member"
    },
    APPROVING_MANAGER {
        override val serverKey: String = "approving_manager"
    };

    /**
     * Every constant must supply its own key, so a new role without one fails to compile.
     */
    abstract val serverKey: String
}
