/*
 * Requests several permissions from a lifecycle observer. onCreate registers the launcher under a
 * fixed key, so requestPermission must come after it. requestPermission stores a one-shot
 * callback, then launches the request.
 */
package com.dortevel.components.permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

    private var executor: ((permissions: Map<String, Boolean>) -> Unit)? = null
    private lateinit var requestPermission: ActivityResultLauncher<Array<String>>

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        requestPermission = registry.register(
            PERMISSION_KEY,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            executor?.let { executor ->
                executor.invoke(permissions)
                // Clearing after the call makes each callback run once, and a result with no
                // pending callback is ignored.
                this@PermissionObserver.executor = null
            }
        }
    }

    fun requestPermission(
        permissions: List<String>,
        onGranted: (permissions: Map<String, Boolean>) -> Unit
    ) {
        // A second call before the result replaces this callback, so only the newest one receives
        // the map.
        executor = onGranted
        requestPermission.launch(permissions.toTypedArray())
    }

    companion object {
        private const val PERMISSION_KEY = "request_permission"
    }
}
