// Stand-in for the maker's ad library: the project's settings, read from the JSON file that ships
// with the app (assets/ad_config.json).
package com.jallenia.ad.util

import com.didichuxing.doraemonkit.util.Utils
import org.json.JSONObject

object ProjectJsonConfig {

    private val json: JSONObject by lazy {
        JSONObject(Utils.getApp().assets.open("ad_config.json").bufferedReader().use { it.readText() })
    }

    val appIcpRecordNumber: String get() = json.getString("appIcpRecordNumber")

    fun getAppClient(): String = json.getString("appClient")

    fun getProjectId(): String = json.getString("projectId")

    fun getChannel(): String = json.getString("channel")

    fun filingLink(): String = json.getString("filingLink")

    fun getPolicyLink(): String = json.getString("policyLink")

    fun getServiceLink(): String = json.getString("serviceLink")

    fun getPersonalInfoLink(): String = json.getString("personalInfoLink")

    fun getSdkInfoLink(): String = json.getString("sdkInfoLink")

    fun getWxAppId(): String = json.getString("wxAppId")

    fun getAliMobileOneClickLoginKey(): String? =
        if (json.isNull("aliMobileOneClickLoginKey")) null else json.getString("aliMobileOneClickLoginKey")

    fun getMemberLink(): String = json.getString("memberLink")
}
