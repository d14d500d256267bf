/*
 * Fetches quake data from NetRepository and publishes it to the home page as read-only LiveData.
 */
package com.brivodor.everyday.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivodor.everyday.repository.bean.EarthQuakeBean
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepository

class HomeViewModel : BaseViewModel<NetRepository>() {

    private val quakes = MutableLiveData<EarthQuakeBean>()
    val earthQuakeData: LiveData<EarthQuakeBean>
        get() = quakes

    fun loadEarthQuakes() {
        viewModelScope.launch {
            // Only the onSuccess branch writes quakes, so a failed fetch keeps the last value; the
            // launch is cancelled when the ViewModel is cleared.
            repository.getQuakeInfo().handleResult(onSuccess = {
                quakes.value = it
            }).checkResult()
        }
    }
}
