package unnamed

import android.os.Looper
import com.amap.api.navi.SimpleNaviListener
import com.autonavi.amap.navicore.AMapNaviCoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.locks.ReentrantReadWriteLock

@RunWith(RobolectricTestRunner::class)
class NaviEngineLoadTest {

    /** Without the native library the engine reports an init failure, 150 ms after construction, to a listener added meanwhile. */
    @Test(timeout = 60_000)
    fun engineWithoutNativeLibraryReportsInitFailure() {
        // The SDK core keeps a static lock that a failed native init never releases: held by another thread, init would block.
        val lock = AMapNaviCoreManager::class.java.getDeclaredField("mLock").apply { isAccessible = true }.get(null) as ReentrantReadWriteLock
        assertTrue(lock.readLockCount == 0 && (!lock.isWriteLocked || lock.isWriteLockedByCurrentThread))
        val calls = mutableListOf<String>()
        val engine = NaviCore(RuntimeEnvironment.getApplication())
        val listener = object : SimpleNaviListener() {
            override fun onInitNaviSuccess() { calls += "success" }
            override fun onInitNaviFailure() { calls += "failure" }
        }
        engine.addNaviListener(listener)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertEquals(emptyList<String>(), calls)
        looper.idleFor(Duration.ofMillis(150))
        assertEquals(listOf("failure"), calls)
        // destroy() itself makes native calls outside the guard, so only the listener is taken off the shared dispatcher.
        engine.removeNaviListener(listener)
    }
}
