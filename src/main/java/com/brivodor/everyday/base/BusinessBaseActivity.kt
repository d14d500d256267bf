/*
 * Base for business screens: an ad-capable activity with a view model and data binding whose
 * statusBarIsDark override returns true.
 */
package com.brivodor.everyday.base

import androidx.databinding.ViewDataBinding

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel

abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    AdBaseActivity<VM, DB>() {
    override fun statusBarIsDark(): Boolean {
        return true
    }
}
