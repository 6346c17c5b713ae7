// Stand-in for the fragment viewBinding(...) forms of the reflection variant of
// viewbindingpropertydelegate (only the -noreflection artifact is served). They find the binding
// class's own static bind(View) or inflate(LayoutInflater, ViewGroup, Boolean) and hand them to
// the served -noreflection delegates; an inflated binding lives as long as the fragment's view.
package by.kirich1409.viewbindingdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/** The binding of the view with the given id inside the fragment's view, made by T.bind. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(@IdRes viewBindingRootId: Int): ViewBindingProperty<Fragment, T> =
    viewBinding(T::class.java.bindFunction(), viewBindingRootId)

fun <T : ViewBinding> Fragment.viewBinding(@IdRes viewBindingRootId: Int, vbFactory: (View) -> T): ViewBindingProperty<Fragment, T> =
    viewBinding(vbFactory, viewBindingRootId)

inline fun <reified T : ViewBinding> Fragment.viewBinding(createMethod: CreateMethod): ViewBindingProperty<Fragment, T> =
    viewBinding(T::class.java, createMethod)

fun <T : ViewBinding> Fragment.viewBinding(viewBindingClass: Class<T>, createMethod: CreateMethod): ViewBindingProperty<Fragment, T> =
    when (createMethod) {
        CreateMethod.BIND -> viewBinding(viewBindingClass.bindFunction())
        CreateMethod.INFLATE -> InflateViewBindingProperty(viewBindingClass.inflateFunction())
    }

@PublishedApi
internal fun <T : ViewBinding> Class<T>.bindFunction(): (View) -> T {
    val bind = getMethod("bind", View::class.java)
    return { view -> viewBindingClassCast(bind.invoke(null, view)) }
}

private fun <T : ViewBinding> Class<T>.inflateFunction(): (LayoutInflater) -> T {
    val inflate = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    return { inflater -> viewBindingClassCast(inflate.invoke(null, inflater, null, false)) }
}

@Suppress("UNCHECKED_CAST")
private fun <T : ViewBinding> viewBindingClassCast(binding: Any?): T = binding as T

/**
 * Inflates on first use, which may be in onCreateView before the fragment has a view, with the
 * fragment's own layout inflater (a dialog fragment's is themed for its dialog). The binding is
 * dropped once the fragment's view is destroyed, so the next onCreateView inflates a new one.
 */
private class InflateViewBindingProperty<T : ViewBinding>(
    private val inflate: (LayoutInflater) -> T
) : ViewBindingProperty<Fragment, T> {

    private var viewBinding: T? = null
    private var observing = false

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        viewBinding?.let { return it }
        if (!observing) {
            observing = true
            thisRef.viewLifecycleOwnerLiveData.observeForever { owner -> if (owner == null) viewBinding = null }
        }
        return inflate(thisRef.layoutInflater).also { viewBinding = it }
    }

    override fun clear() {
        viewBinding = null
    }
}
