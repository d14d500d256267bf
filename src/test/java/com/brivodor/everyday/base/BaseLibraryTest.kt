/*
 * Tests the shared base library under Robolectric: a lazy fragment's load hook, the activity base
 * class's view model and activity registry, and how BaseRepository.request maps responses and
 * exceptions to Result. Each test first starts the test server and records map privacy agreement.
 * Private fields are read through reflection.
 */
package com.brivodor.everyday.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.brivodor.everyday.agreeMapPrivacy
import com.brivodor.everyday.idle
import com.brivodor.everyday.TestServer
import com.brivodor.everyday.databinding.LayoutLoadingDialogBinding
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.splash.SplashActivity
import com.brivodor.everyday.ui.splash.SplashViewModel
import com.earthquakewarningfy.earlywarning.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.net.BaseResponse
import com.jallenia.base.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.SplashRepository
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {

    /**
     * A minimal lazy fragment that reuses the loading-dialog layout; loads counts lazyLoadData
     * calls.
     */
    class Page : BaseLazyFragment<BaseViewModel<*>, LayoutLoadingDialogBinding>() {
        var loads = 0
        override fun getLayoutId() = R.layout.layout_loading_dialog
        override fun initView(savedInstanceState: Bundle?) {}
        override fun lazyLoadData() { loads++ }
        override fun initDataObserver() {}
    }

    @Before
    fun setUp() {
        TestServer.server
        agreeMapPrivacy()
    }

    /**
     * Reads the private mViewModel declared on AdBaseActivity, so it works for any subclass.
     */
    private fun viewModelOf(activity: AdBaseActivity<*, *>) =
        AdBaseActivity::class.java.getDeclaredField("mViewModel").apply { isAccessible = true }.get(activity)

    @Test
    fun lazyFragmentLoadsOnceWhenFirstShown() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val page = Page()
        val fm = host.get().supportFragmentManager
        // Capping the fragment at STARTED creates its view without resuming it, so the lazy load
        // must not have run yet.
        fm.beginTransaction().add(android.R.id.content, page).setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        assertNotNull(page.view)
        assertEquals(0, page.loads)
        // Raising the cap to RESUMED is the first showing, and it triggers exactly one load.
        fm.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        assertEquals(1, page.loads)
        // The test expects no second load after a full background-and-return cycle.
        host.pause().stop().restart().resume()
        idle()
        assertEquals(1, page.loads)
    }

    @Test
    fun activityMakesItsViewModelAndRegistersItself() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vm = viewModelOf(splash.get())
        assertTrue(vm is SplashViewModel)
        val repository = BaseViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }.get(vm)
        assertTrue(repository is SplashRepository)
        // MainActivity gets a plain BaseViewModel, unlike SplashActivity's subclass.
        assertEquals(BaseViewModel::class.java, viewModelOf(main.get())!!.javaClass)
        assertTrue(ProjectConfig.activityList.containsAll(listOf(splash.get(), main.get())))
        // The most recently created activity is reported as the top one.
        assertSame(main.get(), ProjectConfig.getTopActivity())
        // Destroying the activity removes only that activity from the registry.
        main.pause().stop().destroy()
        assertFalse(ProjectConfig.activityList.contains(main.get()))
        assertTrue(ProjectConfig.activityList.contains(splash.get()))
    }

    @Test
    fun requestGivesDataServerFailureOrNetworkError() = runBlocking {
        val repository = object : BaseRepository {}
        // A SUCCESS code yields Result.Success carrying the response data.
        val ok = repository.request { BaseResponse(BaseResponse.SUCCESS, "ok", "data") }
        assertEquals("data", (ok as Result.Success).data)
        // Any other code becomes a Failure that keeps the server's code and message.
        val refused = repository.request { BaseResponse<String>(401, "请先登录", null) } as Result.Failure
        assertEquals(401, refused.code)
        assertEquals("请先登录", refused.message)
        // A thrown IOException becomes a Failure with NETWORK_ERROR instead of propagating.
        val offline = repository.request<String> { throw IOException("timeout") } as Result.Failure
        assertEquals(Result.NETWORK_ERROR, offline.code)
    }
}
