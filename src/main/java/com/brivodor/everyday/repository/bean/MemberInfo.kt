package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

/**
 * 会员信息
 */
@Keep
data class MemberInfo(
        val isVip: Boolean?,
        val isForeverVip: Boolean?,
        val vipStartTime: String?,
        val vipExpireTime: String?
)
