/*
 * ViewModel for the splash screen, typed to SplashRepository, with no own members.
 */
package com.brivodor.everyday.ui.splash

import com.jallenia.base.base.BaseViewModel
import unnamed.SplashRepository

class SplashViewModel : BaseViewModel<SplashRepository>()
