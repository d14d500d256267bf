/*
 * Each page gets a binding inflated in onCreateView and a view model built in onViewCreated,
 * followed by initView and initDataObserver. Since onResume follows onViewCreated, the first
 * lazyLoadData always finds both ready.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the tab pages: binds the layout and view model like AdBaseActivity, and calls
 * lazyLoadData once, the first time the page is shown.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    protected lateinit var mDataBinding: DB
    protected lateinit var mViewModel: VM
    /**
     * The flag lives on the fragment instance, so a recreated fragment loads once more.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    abstract fun initDataObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container; the fragment manager adds the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to BaseViewModel when no class is found for the first type argument.
        val viewModelClass = typeArgument(javaClass, BaseLazyFragment::class.java, 0) ?: BaseViewModel::class.java
        mViewModel = ViewModelProvider(this).get(viewModelClass as Class<VM>)
        initView(savedInstanceState)
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    /**
     * The host must be an AdBaseActivity, or the cast throws ClassCastException.
     */
    fun adStartFeed(container: ViewGroup) {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(container)
    }
}
