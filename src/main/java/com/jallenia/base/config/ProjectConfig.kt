/*
 * Holds process-wide state: the Config supplied at startup, a list of ad-base activities, task
 * flags and ad limits. init must run before getConfig. addActivity and removeActivity maintain the
 * list, and getTopActivity returns its last entry.
 */
package com.jallenia.base.config

import com.jallenia.base.base.AdBaseActivity

object ProjectConfig {

    /**
     * Renames the JVM getter so it does not clash with the explicit getConfig. Reading the
     * property before init throws UninitializedPropertyAccessException.
     */
    @get:JvmName("config")
    lateinit var config: Config
        private set

    fun getConfig(): Config {
        return config
    }

    fun init(config: Config) {
        this.config = config
    }

    var activityList: MutableList<AdBaseActivity<*, *>> = mutableListOf()

    fun addActivity(activity: AdBaseActivity<*, *>) {
        activityList.add(activity)
    }

    fun removeActivity(activity: AdBaseActivity<*, *>) {
        activityList.remove(activity)
    }

    /**
     * Example: after adding A and then B, this returns B. After removing B it returns A, and an
     * empty list gives null.
     */
    fun getTopActivity(): AdBaseActivity<*, *>? {
        return if (activityList.size > 0) {
            activityList[activityList.size - 1]
        } else {
            null
        }
    }

    /**
     * 是否感兴趣过，有过答题，玩过游戏（玩任意游戏即可）
     */
    var hasEarn = false

    /**
     * 是否完成所有任务
     */
    var isCompleteAllTask = false

    /**
     * 是否移除信息流广告
     */
    var removeAdFeed = false

    var dailyWithdrawCpmLimit = 0//每日可提现金额
    var homePageAdInsertLimit = 0//首页插屏广告限制
    var idiomPuzzleAdInsertLimit = 0//成语挑战拼字插屏广告限制

    /**
     * Replaces all three limits at once, so each call must pass every value.
     */
    fun initCpmAndAdCount(dailyWithdrawCpmLimit: Int, homePageAdInsertLimit: Int, idiomPuzzleAdInsertLimit: Int) {
        this.dailyWithdrawCpmLimit = dailyWithdrawCpmLimit
        this.homePageAdInsertLimit = homePageAdInsertLimit
        this.idiomPuzzleAdInsertLimit = idiomPuzzleAdInsertLimit
    }

}
