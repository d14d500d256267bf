/*
 * Hosts the four main pages in a ViewPager2 linked to a TabLayout. The titles array gives both the
 * tab labels and the page count.
 */
package com.brivodor.everyday.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityMainBinding
import com.brivodor.everyday.ui.home.fragment.HomeFragment
import com.brivodor.everyday.ui.mine.fragment.MineFragment
import com.brivodor.everyday.ui.mine.fragment.TipsFragment
import com.brivodor.everyday.ui.mine.fragment.ToolsFragment
import com.earthquakewarningfy.earlywarning.R

/**
 * The four tabs: quake map and list, safety tips, tools, mine. Paging is by tab only, so the map
 * keeps its drag gestures.
 */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    private val titles = arrayOf("首页", "知识", "工具", "我的")

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        mDataBinding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps every page alive beside the current one, so
        // switching tabs does not recreate them.
        mDataBinding.viewPager.offscreenPageLimit = titles.size
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Positions follow titles: 0 to 2 map by index, and any other position, here only 3,
            // gives MineFragment. Adding a title therefore needs a matching branch.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> TipsFragment()
                2 -> ToolsFragment()
                else -> MineFragment()
            }
        }
        // attach() is what makes the tabs appear and stay in step with the pager.
        TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initDataObserver() {
    }
}
