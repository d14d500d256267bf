/*
 * Runs logout and account unregistration through MineRepository in viewModelScope coroutines and
 * reports each outcome on its own LiveData. Both paths store the login info returned by logout
 * through UserInfoManager before signaling. Unregistration is sequential: logout is requested only
 * after unregister succeeds.
 */
package com.brivodor.everyday.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.launch
import unnamed.UserInfoManager
import unnamed.MineRepository

class PersonActivityViewModel : BaseViewModel<MineRepository>() {

    private val unregisterResult = MutableLiveData<Boolean>()
    private val logoutResult = MutableLiveData<Boolean>()

    /**
     * Both getters return the mutable holders themselves, so observers could also write to them.
     */
    val logoutResultLiveData: MutableLiveData<Boolean>
        get() = logoutResult

    val unregisterLiveData: MutableLiveData<Boolean>
        get() = unregisterResult

    /**
     * Posts true only on success; this method posts no failure value.
     */
    fun logout() {
        viewModelScope.launch {
            repository.logout().handleResult(onSuccess = {
                UserInfoManager.saveLoginInfo(it)
                logoutResult.value = true
            }).checkResult()
        }
    }

    fun unregister() {
        viewModelScope.launch {
            // The unregister request is sent with an empty body.
            val body = HashMap<String, Any?>()
            // A failure of either unregister or the follow-up logout shows a toast and posts
            // false.
            repository.unregister(body).handleResult(onSuccess = {
                // After the account is unregistered, log out and store the returned login info
                repository.logout().handleResult(onSuccess = {
                    UserInfoManager.saveLoginInfo(it)
                    ToastUtil.showShort("注销成功")
                    unregisterResult.value = true
                }, onFailure = {
                    ToastUtil.showShort("注销失败")
                    unregisterResult.value = false
                })
            }, onFailure = {

                ToastUtil.showShort("注销失败")
                unregisterResult.value = false

            })
        }
    }
}
