package com.dortevel.android.presentation.arch

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dortevel.android.presentation.arch.viewmodel.SingleLiveData
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import timber.log.Timber

/**
 * [ScreenState] allows the implementing class to easily designate [property]ies to be observed by the
 * implementing ViewModel. These properties can then be observed in a fragment layout via data binding
 * and allow communication with the viewModel.
 */
@Suppress("unused")
open class ScreenState : ObservableScreenState {
  private val propertyMap = mutableMapOf<KProperty1<*, *>, ScreenPropertyProvider<*>>()

  /**
   * Throws NoSuchElementException for a property that was not declared through one of these
   * providers.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun <T> get(prop: KProperty1<*, T>): LiveData<T?> =
    propertyMap.getValue(prop).wrapper.liveData as LiveData<T?>

  /**
   * Use this when the property will be updated from the [BindableViewModel] and also updated in the
   * layout via two-way data binding, e.g. TextViews bound to editable data.
   */
  protected fun <T> property(
    value: T,
    requiresEqualsCheck: Boolean = true
  ): MutableScreenPropertyProvider<T> {
    val liveData = MutableLiveData<T?>(value)
    return liveData.property(value, requiresEqualsCheck)
  }

  /**
   * Use this for one-shot messages backed by [SingleLiveData].
   */
  protected fun <T> message(
    o: T? = null,
    requiresEqualsCheck: Boolean = false
  ): MutableScreenPropertyProvider<T> = SingleLiveData<T?>().property(o, requiresEqualsCheck)

  protected fun <T, R> transformProperty(
    base: KProperty1<out ScreenState, T?>,
    o: R? = null,
    transform: (LiveData<T?>) -> LiveData<R?>
  ): ScreenPropertyProvider<R> = ScreenPropertyProvider(
    LiveDataWrapper(
      {
        // The lookup is deferred, so the base property must be delegated before this LiveData is
        // first requested. Otherwise getValue throws NoSuchElementException.
        @Suppress("UNCHECKED_CAST")
        propertyMap.getValue(base).wrapper.liveData as LiveData<T?>
      },
      transform
    ),
    o
  )

  protected fun <T, R> mapProperty(
    base: KProperty1<out ScreenState, T?>,
    o: R? = null,
    transform: (T?) -> R?
  ): ScreenPropertyProvider<R> = transformProperty(base, o) { ld ->
    ld.map {
      transform(it)
    }
  }

  protected fun <T> MutableLiveData<T?>.property(
    o: T? = null,
    requiresEqualsCheck: Boolean = true
  ): MutableScreenPropertyProvider<T> =
    MutableScreenPropertyProvider(wrap(), requiresEqualsCheck, o)

  /**
   * Use this when the property will be updated from the [BindableViewModel] but not updated by
   * two-way data binding, e.g. TextViews that are set as immutable text values
   */
  protected fun <T> LiveData<T?>.readOnlyProperty(o: T? = null) =
    ScreenPropertyProvider(LiveDataWrapper({ this }, { value }), o)

  open inner class ScreenPropertyProvider<T>(
    open val wrapper: LiveDataWrapper<T?>,
    protected val defaultValue: T? = null
  ) {
    // Set in provideDelegate. Reading it earlier throws UninitializedPropertyAccessException.
    lateinit var property: KProperty1<*, T?>

    private val actionsOnBind = mutableListOf<(KProperty1<*, T?>) -> Unit>()

    fun onBind(action: (KProperty1<*, T?>) -> Unit): ScreenPropertyProvider<T> = apply {
      @Suppress("UNCHECKED_CAST")
      val castProvider = this as ScreenPropertyProvider<Any?>
      castProvider.actionsOnBind += action as (KProperty1<*, Any?>) -> Unit
    }

    @Suppress("UNCHECKED_CAST")
    open operator fun provideDelegate(thisRef: ScreenState, prop: KProperty<*>): ReadOnlyProperty<ScreenState, T> {
      @Suppress("UNCHECKED_CAST")
      property = (prop as? KProperty1<*, T?>) ?: throw IllegalArgumentException("Invalid property type")
      propertyMap[property] = this
      // Actions run once, at delegation. Actions added later through onBind never run.
      actionsOnBind.forEach { it(property) }

      // A null held value reads back as defaultValue, so null cannot be observed through the
      // delegate when a default is set.
      return ReadOnlyProperty { _, _ -> (wrapper.getter() ?: defaultValue) as T }
    }
  }

  inner class MutableScreenPropertyProvider<T>(
    override val wrapper: LiveDataWrapper.Mutable<T?>,
    private val requiresEqualsCheck: Boolean = true,
    defaultValue: T? = null
  ) : ScreenPropertyProvider<T>(wrapper, defaultValue) {
    /**
     * Can be changed before delegation. Only a non-null value is pushed in provideDelegate.
     */
    var initialValue: T? = defaultValue

    @MainThread internal fun setValue(value: T?) {
      // Equal values are dropped. A value with no active observers is still stored, only with a
      // warning.
      if (requiresEqualsCheck && wrapper.getter() == value) {
        return
      } else if (!wrapper.liveData.hasActiveObservers()) {
        Timber.tag(TAG).w("${property.name} has no subscribers for $value")
      }
      wrapper.setter(value)
    }

    @MainThread override fun provideDelegate(thisRef: ScreenState, prop: KProperty<*>): ReadWriteProperty<ScreenState, T> {
      val readOnlyProperty = super.provideDelegate(thisRef, prop)
      // Runs after super.provideDelegate because setValue reads the lateinit property for its log
      // message. With the equality check on, a value the LiveData already holds is skipped.
      initialValue?.let { setValue(it) }
      return object : ReadWriteProperty<ScreenState, T> {
        override fun getValue(thisRef: ScreenState, property: KProperty<*>): T =
          readOnlyProperty.getValue(thisRef, property)

        override fun setValue(thisRef: ScreenState, property: KProperty<*>, value: T) {
          this@MutableScreenPropertyProvider.setValue(value)
        }
      }
    }
  }

  companion object {
    private const val TAG = "ScreenState"
  }
}
