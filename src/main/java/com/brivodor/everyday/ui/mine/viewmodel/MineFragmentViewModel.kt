/*
 * Declares a view model over MineRepository with no members beyond its base.
 */
package com.brivodor.everyday.ui.mine.viewmodel

import com.jallenia.base.base.BaseViewModel
import unnamed.MineRepository

class MineFragmentViewModel : BaseViewModel<MineRepository>()
