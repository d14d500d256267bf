package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class KotlinInternalsTest {

    @Test
    fun undeliveredElementFailureIsWrappedOnceThenSuppressed() {
        val first = IllegalStateException("first")
        val second = IllegalStateException("second")
        assertNull(callUndeliveredElementCatchingException<Int>({}, 1))
        val wrapped = callUndeliveredElementCatchingException<Int>({ throw first }, 1)!!
        assertSame(first, wrapped.cause)
        assertTrue(wrapped.message!!.endsWith("for 1"))
        assertSame(wrapped, callUndeliveredElementCatchingException<Int>({}, 2, wrapped))
        assertSame(wrapped, callUndeliveredElementCatchingException<Int>({ throw second }, 2, wrapped))
        assertEquals(listOf(second), wrapped.suppressed.toList())
        val again = callUndeliveredElementCatchingException<Int>({ throw first }, 3, wrapped)!!
        assertTrue(again !== wrapped && again.cause === first)
    }

    @Test
    fun debugStringFallsBackWhenToStringThrows() {
        val broken = object : Continuation<Any?> {
            override val context: CoroutineContext = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
            override fun toString(): String = throw IllegalStateException()
        }
        assertEquals("${broken.javaClass.name}@${broken.hexAddress}", broken.toDebugString())
        val plain = object : Continuation<Any?> by broken {
            override fun toString() = "plain"
        }
        assertEquals("plain@${plain.hexAddress}", plain.toDebugString())
        val self = object : SelfDescribingContinuation, Continuation<Any?> by broken {
            override fun toString() = "self"
        }
        assertEquals("self", self.toDebugString())
    }
}
