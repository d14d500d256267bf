/*
 * Serves as the application class and as the Config that shared libraries read through
 * ProjectConfig. onCreate stores the singleton and registers this object with ProjectConfig before
 * ad setup starts, so later ad checks that go through ProjectConfig reach this instance. The
 * ad-free and icon checks build on a local initialized flag, the blacklist result and membership
 * from UserInfoManager. Request hooks add common fields and the device model to parameter maps,
 * and the memory callbacks trim the Glide cache.
 */
package com.brivodor.everyday

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.multidex.MultiDex

import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig

import kotlin.properties.Delegates

import unnamed.AppStartInitializer
import unnamed.CommonLibInitializer
import unnamed.UserInfoManager

class App : Application(), Config {

    companion object {
        /**
         * Set in onCreate, and reading it before that throws IllegalStateException from the
         * notNull delegate.
         */
        var instance: App by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        CommonLibInitializer.init(this)
        // Runs before AdInit, because isBlackAd reads adIsInitialized through
        // ProjectConfig.getConfig, which throws until init has set the config.
        ProjectConfig.init(this)
        AppStartInitializer.init(this)
        AdInit.initAdForApplication(this)
    }

    //解决65536问题
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * 广告库是否初始化成功
     */
    private var adInitialized = false

    /**
     * 设置广告库是否初始化成功
     */
    override fun setIsInitialized() {
        adInitialized = true
    }

    /**
     * 广告库是否初始化成功
     */
    override fun adIsInitialized(): Boolean {
        return adInitialized
    }

    override fun getToken(): String {
        return UserInfoManager.getToken()
    }

    override fun isMember(): Boolean {
        return UserInfoManager.isMember()
    }

    /**
     * 黑名单用户
     */
    override fun isBlackAd(): Boolean {
        // Until the ad library is marked initialized, no user counts as blacklisted. AdInit is
        // asked only after that.
        return if (!ProjectConfig.getConfig().adIsInitialized()) {
            false
        } else {
            AdInit.isBlackAd()
        }
    }

    /**
     * 免广告标志位
     */
    override fun isADFree(): Boolean {
        return isBlackAd() || isMember()
    }

    /**
     * 是否展示广告标识
     */
    override fun isShowAdIcon(): Boolean {
        // Example: a member who is not blacklisted gets isADFree true, so this returns false and
        // the icon is hidden.
        return !isBlackAd() && !SQAdManager.isOnlySplashAd() && !isADFree()
    }

    override fun getVersion(): String {
        return AppInfo.versionName
    }

    override fun getChannel(): String {
        return AppInfo.channel
    }

    override fun getAppClient(): String {
        return ProjectJsonConfig.getAppClient()
    }

    override fun getProjectId(): String {
        return ProjectJsonConfig.getProjectId()
    }

    override fun filingNumber(): String {
        return ProjectJsonConfig.appIcpRecordNumber
    }

    override fun filingLink(): String {
        return ProjectJsonConfig.filingLink()
    }

    override fun privacyLink(): String {
        return ProjectJsonConfig.getPolicyLink()
    }

    override fun serviceLink(): String {
        return ProjectJsonConfig.getServiceLink()
    }

    override fun personalInfoLink(): String {
        return ProjectJsonConfig.getPersonalInfoLink()
    }

    override fun sdkLink(): String {
        return ProjectJsonConfig.getSdkInfoLink()
    }

    override fun getWXId(): String {
        return ProjectJsonConfig.getWxAppId()
    }

    override fun aliMobileOneClickLoginKey(): String? {
        return ProjectJsonConfig.getAliMobileOneClickLoginKey()
    }

    override fun memberLink(): String {
        return ProjectJsonConfig.getMemberLink()
    }

    override fun requestCommonParams(params: HashMap<String, Any>): HashMap<String, Any> {
        // Writes into the caller's map and returns that same map, replacing any values already
        // stored under these keys.
        params["Authorization"] = UserInfoManager.getToken()
        params["version"] = AppInfo.versionName
        params["channel"] = AppInfo.channel
        params["AppClient"] = getAppClient()
        params["ProjectId"] = getProjectId()
        return params
    }

    override fun beforeRequest(params: HashMap<String, Any>, url: String): HashMap<String, Any> {
        // The model goes into the caller's map before copying, so both the input map and the
        // returned map hold it.
        Build.MODEL.let {
            params["model"] = it
        }
        // The result is a new map with the same keys and value references, so later changes to its
        // entries leave params unchanged.
        val copy = hashMapOf<String, Any>()
        params.entries.forEach {
            copy[it.key] = it.value
        }
        return copy
    }

    override fun beforeResponse(result: String): String {
        return result
    }

    /**
     * 内存不足时候的处理
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    /**
     * 管理内存 来实现内存资源的释放。
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // When the UI is hidden, the whole memory cache is cleared, and trimMemory still runs
        // afterwards for the same level.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level);
    }
}
