/*
 * Shows one earthquake-warning tips page, with its content chosen by intent extras. initView puts
 * the "title" extra in the title bar and makes one section visible based on the "type" extra. It
 * then fills tips1, tips2, tips5 and tips8 with spanned text, where headings and key passages are
 * blue. The "AdFlag" extra is the value enterLoadInterstitialAd returns.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityTipsBinding
import com.earthquakewarningfy.earlywarning.R
import unnamed.appendStyled
import unnamed.buildSpannedText
import unnamed.toColor
import unnamed.visible

class TipsActivity : AdBaseActivity<BaseViewModel<*>, ActivityTipsBinding>() {

    /**
     * Returns false when the caller put no "AdFlag" boolean in the intent.
     */
    override fun enterLoadInterstitialAd() = intent.getBooleanExtra("AdFlag", false)

    override fun initView() {
        adStartFeed(mDataBinding.flAd)

        mDataBinding.titleBar.apply {
            // A missing "title" extra yields null, which leaves the title text empty.
            tvTitle.text = intent.getStringExtra("title")

            // The back arrow takes the same path as the system back action.
            ivBack.setOnClickListener { onBackPressed() }
        }

        // Show only the tip section that matches the requested type
        when (intent.getIntExtra("type", 0)) {
            // A missing "type" extra defaults to 0 and shows type1. Values 1 to 6 map one step up,
            // so 3 shows type4. Any other value, such as 7 or -1, falls to else and shows type8.
            0 -> mDataBinding.type1.visible()
            1 -> mDataBinding.type2.visible()
            2 -> mDataBinding.type3.visible()
            3 -> mDataBinding.type4.visible()
            4 -> mDataBinding.type5.visible()
            5 -> mDataBinding.type6.visible()
            6 -> mDataBinding.type7.visible()
            else -> mDataBinding.type8.visible()
        }

        // The plain account comes first, and only the quoted warning message after it is colored
        // blue.
        mDataBinding.tips1.text = buildSpannedText {
            appendStyled("9月5日12时52分，四川甘孜州泸定县发生6.8级地震。截至9月5日20时30分，此次泸定6.8级地震已造成46人遇难(其中甘孜州29人、雅安市17人)、16人失联、50余人受伤。\n同时，有不少媒体报道，地震发生前，四川、重庆居民发了自己手机中的地震预警，其中一名重庆网友预警截图显示，")
            appendStyled("“64秒后地震横波到达重庆市江北区，震中四川泸定，预警震级6.9级，震感较强。”") { textColor = "#2557F5".toColor() }
        }

        mDataBinding.tips2.text = buildSpannedText {
            appendStyled("这个地震预警功能非常重要，在紧急时刻，这提前一分钟的预警，给了我们紧急避险的宝贵时间。\n但是!很多人还不知道如何打开地震预警功能!\n为了防患于未然，仅需十秒钟，教大家如何打开地震预警功能!\n包含各种手机型号的打开方式：\n")
            // Only the settings paths are blue, between the plain introduction and the plain
            // closing appeal.
            appendStyled("(1)华为:设置→安全→应急预警通知→地震预警。\n(2)小米:手机管家→家人关怀→地震预警\n荣耀:设置→安全→应急预警通知→地震预螄\n(4)OPPO/-加/真我:设定→安全→SOS紧急联络→自然灾害警报→地震警报。\n(5)vivo/iQ00:天气App→设置→地震预警→启用地震预警服务。\n(6)苹果/三星/其它手机:搜索“地震预警”关键词，自行下载相关App。") { textColor = "#2557F5".toColor() }
            appendStyled("\n一定要开哦!\n还要帮父母家人把这个功能打开!\n麻烦大家转发扩散给更多的人!")
        }

        // Each blue label is followed by a body explicitly set to black, and each body ends with
        // three newlines to space out the four levels.
        mDataBinding.tips5.text = buildSpannedText {
            appendStyled("逃生：") { textColor = "#2557F5".toColor() }
            appendStyled(
                "当预估的震级超过建筑的抗震等级(例如，在农村地区是6度)时，房屋可能出现损坏，需要紧急逃生。\n\n\n"
            ) { textColor = "#000000".toColor() }
            appendStyled("避险：") { textColor = "#2557F5".toColor() }
            appendStyled(
                "当预估的震级约为4-6度时，家具、吊灯\n等可能倾倒，需要紧急避险。\n\n\n"
            ) { textColor = "#000000".toColor() }

            appendStyled("安抚人心：") { textColor = "#2557F5".toColor() }
            appendStyled(
                "当预估的震级约为2-4度时，只有轻微的晃动，不需要引起慌乱。\n\n\n"
            ) { textColor = "#000000".toColor() }

            appendStyled("告知：") { textColor = "#2557F5".toColor() }
            appendStyled(
                "当预估的震级低于2度时，基本上没有明显的晃动。"
            ) { textColor = "#000000".toColor() }
        }

        // This uses the same blue-heading and black-body pattern. Headings end with a newline and
        // bodies start with a blank line, so each heading stands apart from its text.
        mDataBinding.tips8.text = buildSpannedText {
            appendStyled("基本原则\n") { textColor = "#2557F5".toColor() }
            appendStyled(
                "\n保持冷静、不跳楼，不乘电梯\n根据警报时间和安全撤离到最近安全地点的时间选择适当的安全措施\n\n\n"
            ) { textColor = "#000000".toColor() }
            appendStyled("收到预警信息怎么办?\n") { textColor = "#2557F5".toColor() }
            appendStyled(
                "\n室外：远离建筑;\n室内高层：就近避险:\n室内底层：疏散至空旷地带:\n地下空间：疏散至地上\n\n\n"
            ) { textColor = "#000000".toColor() }
            appendStyled("建议的避险措施：\n") { textColor = "#2557F5".toColor() }
            appendStyled(
                "\n预警时间是3秒的话，推荐的避险方式是室内:避险到坚固体旁(如桌子下、床边)室外:远离建筑。预警时间是5秒的话，推荐的避险方式是平房:疏散到空旷地带。\n预警时间是10秒的话，推荐的避险方式是楼内一、二层疏散至楼外。\n预警时问是20秒的话，推荐的避险方式是低楼层疏散至楼外、高楼层就近避险。\n\n\n"
            ) { textColor = "#000000".toColor() }
            appendStyled("建议的安全措施：\n") { textColor = "#2557F5".toColor() }
            appendStyled(
                "\n1.在驾驶时，降低速度并停车，同时开启应急灯\n2.在室内低层，关闭火源，迅速疏散至安全区\n3.在室内高层，关闭火源，保护头部，躲在坚固物体旁边(如桌子下或床边)，尽快转移到安全地点，蹲下、躲避并用手臂紧紧抓住，不要乘坐电梯\n4.在避险时，远离悬挂物、高楼、烟囱、女儿\n墙和高压线等\n5.在避险时，远离镜子、玻璃和照明设备等物品"
            ) { textColor = "#000000".toColor() }
        }
    }

    /**
     * Nothing is observed here because all content is set once in initView.
     */
    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tips
    }

    override fun statusBarView(): View? {
        // The status bar is laid out against the title bar's status bar view.
        return mDataBinding.titleBar.vStatusBar
    }
}
