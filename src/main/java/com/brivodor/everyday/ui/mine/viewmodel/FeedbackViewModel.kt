/*
 * Sends feedback through MineRepository in a viewModelScope coroutine and publishes true on a
 * read-only LiveData when the repository reports success.
 */
package com.brivodor.everyday.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MineRepository

class FeedbackViewModel : BaseViewModel<MineRepository>() {

    private val submitResult = MutableLiveData<Boolean>()
    /**
     * Exposes the private holder as read-only; this class only ever posts true to it, so it posts
     * no failure value.
     */
    val commitResult: LiveData<Boolean>
        get() = submitResult

    fun doCommitContent(content: String, contact: String) {
        viewModelScope.launch {
            // The body carries exactly two keys, content and contact, taken unchanged from the
            // caller.
            val body = HashMap<String?, Any?>()
            body["content"] = content
            body["contact"] = contact
            repository.submitFeedback(body).handleResult(onSuccess = {
                submitResult.value = true
            }).checkResult()
        }
    }

}
