package com.brivodor.everyday.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one entity of [com.brivodor.everyday.db.daobase.AppDatabase]; nothing in the app reads or writes it yet.
 */
@Entity(tableName = "app_info")
data class AppInfoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
