// Stand-in for CreateMethod of the reflection variant of viewbindingpropertydelegate (only the
// -noreflection artifact is served): how a fragment's binding is made.
package by.kirich1409.viewbindingdelegate

enum class CreateMethod {
    /** Bind the fragment's view. */
    BIND,

    /** Inflate the binding's layout; the fragment returns its root from onCreateView. */
    INFLATE
}
