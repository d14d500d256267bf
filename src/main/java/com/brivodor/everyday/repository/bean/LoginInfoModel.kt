/*
 * Holds account and vip fields, all nullable; the var ones such as nickname, mobile and
 * isBindWechat can be changed on an existing instance, while id, token and the vip fields cannot.
 */
package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

@Keep
data class LoginInfoModel(
        val valid: String?,
        val id: String?,
        var nickname: String?,
        var headImgUrl: String?,
        val token: String?,
        var mobile: String?,
        var point: String?,
        var money: String?,
        var openId: String?,
        var isBindWechat: Boolean?,
        var isTourist: Boolean?,
        var userId: Int?,
        val vipStartTime: String?,
        val vipExpireTime: String?,
        val isForeverVip: Boolean?,
        val isVip: Boolean?,
        val inviteCode: String?
)
