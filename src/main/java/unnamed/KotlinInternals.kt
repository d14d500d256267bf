package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CopyableThreadContextElement
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer

// The types that the renamed Kotlin and kotlinx internals in this package name: the served stdlib and
// kotlinx-coroutines types where they are public, else the smallest type that fits their use.

typealias PropertyBase = PropertyReference1
typealias DeclarationContainer = KDeclarationContainer
typealias KotlinDeclarationOwner = ClassBasedDeclarationContainer
typealias ClassDeclarationContainer = KClass<*>

fun KotlinDeclarationOwner.ownerClass(): Class<*> = jClass

typealias SnapshotSource<S> = CopyableThreadContextElement<S>

/** A continuation whose toString describes itself. */
interface SelfDescribingContinuation : Continuation<Any?>

class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
