/*
 * Groups a status code, two time values and a nullable list of Data records.
 */
package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

@Keep
data class EarthQuakeBean(
        val code: Int,
        val data: List<Data>?,
        val time: Int,
        val time2: String
)
