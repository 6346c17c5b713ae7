/*
 * Base view model that gives subclasses the androidx lifecycle coroutine scope and cancels that
 * scope when cleared; onCleared is public, so outside code may call it.
 */
package com.dortevel.mobile.viewmodel

import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

open class ViewModel : androidx.lifecycle.ViewModel() {
    protected val viewModelScope: CoroutineScope
        get() = lifecycleViewModelScope

    public override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
