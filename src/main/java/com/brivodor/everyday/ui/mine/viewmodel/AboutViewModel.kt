/*
 * Declares a view model over MineRepository that adds no members.
 */
package com.brivodor.everyday.ui.mine.viewmodel

import com.jallenia.base.base.BaseViewModel
import unnamed.MineRepository

class AboutViewModel: BaseViewModel<MineRepository>()
