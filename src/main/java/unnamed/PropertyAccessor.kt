/*
 * Adapts a declaration container into a PropertyReference1 with no bound receiver, so the property
 * is read reflectively for whichever receiver get is given.
 */
package unnamed

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

/**
 * Passes 0 for a KClass, otherwise 1. Throws ClassCastException unless property is a
 * ClassBasedDeclarationContainer.
 */
open class PropertyAccessor(property: KDeclarationContainer, name: String, signature: String) : PropertyReference1(CallableReference.NO_RECEIVER, (property as ClassBasedDeclarationContainer).jClass, name, signature, if (property is KClass<*>) 0 else 1) {
    /**
     * Delegates to the reflective getter, passing receiver as the call's argument.
     */
    override fun get(receiver: Any?): Any? {
        return getter.call(receiver)
    }
}
