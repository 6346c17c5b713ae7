/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and the
 * wrapped observer forwards a change only if it is the one to clear that flag. With several
 * observers only the first one receives the value, which is why a second registration logs an
 * error.
 */
package com.dortevel.android.presentation.arch.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SingleLiveData<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.tag(TAG).e("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    override fun getValue(): T? {
        // Returns null once the pending value has been consumed by an observer.
        return if (pending.get()) super.getValue() else null
    }

    fun call() {
        value = null
    }
}
