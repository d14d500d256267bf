/*
 * Handles SMS and WeChat login. Each action launches a coroutine in viewModelScope and calls the
 * repository. On success it updates the LiveData fields that the screen observes, and the login
 * paths also save the returned user through UserInfoManager.
 */
package com.brivodor.everyday.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import unnamed.NetRepository
import unnamed.UserInfoManager
import kotlinx.coroutines.launch

class SmsLoginActivityViewModel : BaseViewModel<NetRepository>() {

    /**
     * Set to true only in the success callback of the verify-code request.
     */
    val smsSent = MutableLiveData<Boolean>()
    /**
     * Both login paths post true here, so an observer cannot tell which path succeeded.
     */
    val loginSuccess = MutableLiveData<Boolean>()

    fun login(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>("mobile" to phone, "code" to verifyCode)

            // The phone is written onto the returned object before saving, so the stored login
            // info carries the number entered.
            repository.doRegisterByMobile(params).handleResult(
                onSuccess = {
                    // 保存登录信息
                    it.mobile = phone
                    UserInfoManager.saveLoginInfo(it)
                    loginSuccess.value = true
                }
            ).checkResult()
        }
    }

    fun loginByWechat(code: String) {
        viewModelScope.launch {
            // Unlike the SMS path, no phone is set; the returned object is saved as is.
            repository.doRegisterByWechat(hashMapOf("code" to code)).handleResult(
                onSuccess = {
                    UserInfoManager.saveLoginInfo(it)
                    loginSuccess.value = true
                }
            ).checkResult()
        }
    }

    fun sendMsg(phone:String){
        viewModelScope.launch {
            val params = hashMapOf<String, Any>("mobile" to phone)

            repository.sendVerifyCode(params).handleResult(
                onSuccess = {
                    smsSent.value = true
                }
            ).checkResult()

        }
    }
}
