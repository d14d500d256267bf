/*
 * Checks NetRepository from a fresh tourist device against the test server. A success unwraps the
 * data, a failure keeps the server's code and message, and each request passes through the Config
 * hooks in a fixed order.
 */
package com.brivodor.everyday.net

import com.brivodor.everyday.App
import com.brivodor.everyday.freshDevice
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.NetRepository
import unnamed.UserInfoManager

/** NetRepository's calls through NetworkCalls to the replacement server. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    @Before
    fun setUp() = freshDevice()

    @Test
    fun successGivesTheServersDataNewestQuakeFirst() {
        // Both the Result.Success and the inner response's data are unwrapped; !! fails the test
        // if the list is null.
        val quakes = (runBlocking { NetRepository().getQuakeInfo() } as Result.Success).data.data!!
        assertTrue(quakes.size > 1)
        // Comparing the list with a sorted copy checks its order without hardcoding it.
        assertEquals(quakes.sortedByDescending { it.addtime }, quakes)
    }

    @Test
    fun failureGivesTheServersCodeAndMessage() {
        // The short mobile number is expected to be refused with code 400.
        val refused = runBlocking { NetRepository().sendVerifyCode(hashMapOf("mobile" to "12345")) } as Result.Failure
        assertEquals(400, refused.code)
        assertEquals("手机号格式不正确", refused.message)
    }

    @Test
    fun everyCallGoesThroughTheConfigHooksAndCarriesTheToken() {
        val app = RuntimeEnvironment.getApplication() as App
        val seen = mutableListOf<String>()
        // Delegating to the app's Config keeps all other behaviour and records only the three
        // hooks.
        ProjectConfig.init(object : Config by app {
            override fun requestCommonParams(params: HashMap<String, Any>) = app.requestCommonParams(params).also { seen += "headers" }
            override fun beforeRequest(params: HashMap<String, Any>, url: String) = app.beforeRequest(params, url).also {
                // Records the path after api/ together with the model value that beforeRequest
                // returns in the params.
                seen += url.substringAfterLast("api/") + " " + it["model"]
            }
            override fun beforeResponse(result: String) = app.beforeResponse(result).also { seen += "answer" }
        })
        try {
            val me = runBlocking { NetRepository().doCenterInfo(hashMapOf()) } as Result.Success
            assertEquals(UserInfoManager.getToken(), me.data.token)
            // The expected order is beforeRequest, then the common params, then beforeResponse.
            assertEquals(listOf("user/center " + android.os.Build.MODEL, "headers", "answer"), seen)
        } finally {
            // Restores the app's own config, so later tests run without the hooks.
            ProjectConfig.init(app)
        }
    }
}
