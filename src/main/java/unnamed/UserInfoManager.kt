/*
 * Keeps the login info as one Gson JSON string in MMKV under a single key. Every getter re-reads
 * and parses it, and a missing record or field counts as not a member and not logged in.
 */
package unnamed

import com.brivodor.everyday.repository.bean.LoginInfoModel
import com.google.gson.Gson
import com.jallenia.base.util.MMKVUtil

/** The saved login info (tourist or user): token, login state and membership. */
object UserInfoManager {
    private const val KEY = "LOGIN_INFO"

    private fun info(): LoginInfoModel? = Gson().fromJson(MMKVUtil.get(KEY, ""), LoginInfoModel::class.java)

    fun saveLoginInfo(info: LoginInfoModel) = MMKVUtil.save(KEY, Gson().toJson(info))

    fun getToken(): String = info()?.token.orEmpty()

    fun isMember(): Boolean = info()?.run { isVip == true || isForeverVip == true } == true

    fun isLoggedIn(): Boolean = info()?.run { isTourist != true && !token.isNullOrEmpty() } == true
}
