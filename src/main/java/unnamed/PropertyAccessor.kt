package unnamed

import kotlin.jvm.internal.CallableReference

/**
 * Passes 0 for a ClassDeclarationContainer, otherwise 1. Throws ClassCastException unless property
 * is a KotlinDeclarationOwner.
 */
open class PropertyAccessor(property: DeclarationContainer, name: String, signature: String) : PropertyBase(CallableReference.NO_RECEIVER, (property as KotlinDeclarationOwner).ownerClass(), name, signature, if (property is ClassDeclarationContainer) 0 else 1) {
    override fun get(receiver: Any?): Any? {
        return getter.call(receiver)
    }
}
