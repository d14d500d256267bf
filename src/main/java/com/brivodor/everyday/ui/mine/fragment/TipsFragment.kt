/*
 * Shows a three-tab tips screen. The first and third tabs hold four tip entries each, which open
 * TipsActivity, and the second tab holds three buttons that play bundled audio tracks. Selecting a
 * tab changes its selected state, the visible panel and the tab fill colour together. The first
 * visit to tab 2 or tab 3 shows an interstitial through the host activity, which must be an
 * AdBaseActivity or the cast throws. All three buttons share one MediaPlayer field: each tap
 * releases it and builds a new one, and playStates records which button is playing, so a second
 * tap stops it.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.allen.library.shape.ShapeLinearLayout
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.brivodor.everyday.databinding.FragmentTipsBinding
import com.brivodor.everyday.ui.mine.activity.TipsActivity
import com.brivodor.everyday.ui.mine.viewmodel.MineFragmentViewModel
import com.earthquakewarningfy.earlywarning.R
import com.gyf.immersionbar.ktx.immersionBar

import unnamed.ViewVisibilityUtils
import unnamed.parse

class TipsFragment :
    BaseLazyFragment<MineFragmentViewModel, FragmentTipsBinding>() {


    /**
     * Holds the player for the last tapped button only. It is null until the first tap, playTrack
     * replaces it, and onDestroy releases it and sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Despite its number, this serves button p3 and slot 2 (music2). It starts the player, marks
     * p3 selected and sets slot 2's flag. It uses the mediaPlayer field rather than its parameter.
     */
    private fun onTrack2Prepared(
        it: MediaPlayer,
    ) {
        mediaPlayer?.start()
        mDataBinding.p3.isSelected = true
        playStates[2] = true
    }

    /**
     * Completion handler for button p3 (slot 2). Clearing the flag here means the next tap on p3
     * starts the track again instead of taking the stop path.
     */
    private fun onTrack2Completed(
        it: MediaPlayer,
    ) {
        mediaPlayer?.stop()
        mDataBinding.p3.isSelected = false
        playStates[2] = false
    }

    /**
     * Prepared handler for button p1 (slot 0, music1): it starts playback, marks p1 selected and
     * sets slot 0's flag.
     */
    private fun onTrack1Prepared(
        it: MediaPlayer,
    ) {
        mediaPlayer?.start()
        mDataBinding.p1.isSelected = true
        playStates[0] = true
    }

    /**
     * Playing flag per button: index 0 is button p1 with music1, index 1 is p2 with music3, index 2
     * is p3 with music2. The prepared callbacks set it; completion, a second tap or another button
     * clears it.
     */
    private val playStates = mutableListOf(false, false, false)


    /**
     * AdFlag is true only the first time a given position is opened in this fragment instance,
     * because adFlags is set after startActivity. For example, opening position 3 twice sends true
     * and then false. The same position is sent as the type extra.
     */
    private fun openTip(title: String, position: Int) {
        //跳转到详情页，传递标题和序号
        val intent = Intent(requireContext(), TipsActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("type", position)
        intent.putExtra("AdFlag", !adFlags[position])
        startActivity(intent)
        adFlags[position] = true
    }

    /**
     * Looks up the title through the shared index. tab1f1 to tab1f4 are 0 to 3 and use title1 to
     * title4, and tab3f1 to tab3f4 are 4 to 7 and use title5 to title8. Tapping tab3f1 therefore
     * sends type 4 with title5's text.
     */
    private fun onTipItemClick(
        titles: MutableList<TextView>,
        index: Int,
        it: View,
    ) {
        val title = titles[index].text.toString()
        openTip(title, index)
    }

    private fun onPlayButton1Click(it: View) {
        playTrack(0)
    }

    private fun onPlayButton2Click(it: View) {
        playTrack(1)
    }

    private fun onPlayButton3Click(it: View) {
        playTrack(2)
    }

    /**
     * One slot per tip entry, in the same order as the eight-item tips and titles lists in initView.
     * An index above 7 throws.
     */
    private val adFlags = mutableListOf(false, false, false, false, false, false, false, false)

    /**
     * Shows panel tabll1 and gives tab1 the accent fill. This tab never reads adShownFlags, so
     * selecting it never shows an interstitial.
     */
    private fun selectTab1(
        bind: FragmentTipsBinding,
        it: View,
    ) {
        bind.tab1.isSelected = true
        bind.tab2.isSelected = false
        bind.tab3.isSelected = false
        ViewVisibilityUtils.show(bind.tabll1)
        ViewVisibilityUtils.hide(bind.tabll2)
        ViewVisibilityUtils.hide(bind.tabll3)
        // The selected tab gets the accent fill. The other two get a transparent
        // fill.
        bind.tab1.shapeBuilder?.setColor(parse("#2557F5"))?.applyTo(bind.tab1)

        bind.tab2.shapeBuilder?.setColor(Color.TRANSPARENT)?.applyTo(bind.tab2)

        bind.tab3.shapeBuilder?.setColor(Color.TRANSPARENT)?.applyTo(bind.tab3)
    }

    /**
     * Interstitial-shown flag per tab. Slot 0 starts true and no code reads it. Slots 1 and 2 are
     * set after the first interstitial, so tab 2 and tab 3 each trigger at most one per fragment
     * instance.
     */
    private val adShownFlags = mutableListOf(true, false, false)

    private fun selectTab2(
        bind: FragmentTipsBinding,
        it: View,
    ) {
        // The interstitial is requested before the panels switch, and the flag is set right after,
        // so later taps on tab 2 only switch panels.
        if (!adShownFlags[1]) {
            (requireActivity() as AdBaseActivity<*, *>).adStartInterstitial()
            adShownFlags[1] = true
        }
        bind.tab2.isSelected = true
        bind.tab1.isSelected = false
        bind.tab3.isSelected = false
        ViewVisibilityUtils.show(
            bind.tabll2,
        )
        ViewVisibilityUtils.hide(bind.tabll1)
        ViewVisibilityUtils.hide(bind.tabll3)
        bind.tab2.shapeBuilder?.setColor(parse("#2557F5"))?.applyTo(bind.tab2)

        bind.tab1.shapeBuilder?.setColor(Color.TRANSPARENT)?.applyTo(bind.tab1)

        bind.tab3.shapeBuilder?.setColor(Color.TRANSPARENT)?.applyTo(bind.tab3)
    }

    private fun selectTab3(
        bind: FragmentTipsBinding,
        it: View,
    ) {
        if (!adShownFlags[2]) {
            (requireActivity() as AdBaseActivity<*, *>).adStartInterstitial()
            adShownFlags[2] = true
        }
        bind.tab3.isSelected = true
        bind.tab1.isSelected = false
        bind.tab2.isSelected = false
        ViewVisibilityUtils.show(
            bind.tabll3,
        )
        ViewVisibilityUtils.hide(bind.tabll1)
        ViewVisibilityUtils.hide(bind.tabll2)

        bind.tab3.shapeBuilder?.setColor(parse("#2557F5"))?.applyTo(bind.tab3)

        bind.tab1.shapeBuilder?.setColor(Color.TRANSPARENT)?.applyTo(bind.tab1)

        bind.tab2.shapeBuilder?.setColor(Color.TRANSPARENT)?.applyTo(bind.tab2)
    }

    /**
     * Handles a tap on play slot 0, 1 or 2; any other value goes to the slot-2 branch. Each tap
     * builds a fresh player. If the slot's flag was already true, the tap means stop: the new,
     * unstarted player is stopped and the button cleared. Otherwise the prepared handler is
     * attached to start it. Example: tap p1 while idle and it starts; tap p1 again and the release
     * silences it while the flag turns it off; tap p2 while p1 plays and p1's flag and selection
     * are cleared before music3 starts.
     */
    private fun playTrack(position: Int) {
        // Release the current player before replacing it, so switching buttons does not leave
        // the old one sounding or holding its resources, and clear the other buttons' flags with
        // it.
        mediaPlayer?.release()
        // Clearing every other slot first leaves only the tapped slot's own flag to decide whether
        // this tap starts or stops.
        for (i in playStates.indices) if (i != position) playStates[i] = false
        when (position) {
            0 -> {
                mDataBinding.p2.isSelected = false
                mDataBinding.p3.isSelected = false
                //播放音乐
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.music1)
                if (playStates[0]) {
                    mediaPlayer?.stop()
                    mDataBinding.p1.isSelected = false
                    playStates[0] = false
                } else {
                    mediaPlayer?.setOnPreparedListener {
                        onTrack1Prepared(it)
                    }
                }
                // The completion handler is attached on both the start path and the stop path.
                mediaPlayer?.setOnCompletionListener {
                    onTrack1Completed(it)
                }
            }

            // Slot 1 is button p2, which plays music3 with the onTrack3 handlers.
            1 -> {
                mDataBinding.p1.isSelected = false
                mDataBinding.p3.isSelected = false
                //播放音乐
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.music3)
                if (playStates[1]) {
                    mediaPlayer?.stop()
                    mDataBinding.p2.isSelected = false
                    playStates[1] = false
                } else {
                    mediaPlayer?.setOnPreparedListener {
                        onTrack3Prepared(it)
                    }
                }
                mediaPlayer?.setOnCompletionListener {
                    onTrack3Completed(it)
                }
            }

            else -> {
                // The else branch serves slot 2, button p3, which plays music2 with the onTrack2
                // handlers.
                mDataBinding.p2.isSelected = false
                mDataBinding.p1.isSelected = false
                //播放音乐
                mediaPlayer = MediaPlayer.create(requireContext(), R.raw.music2)
                if (playStates[2]) {
                    mediaPlayer?.stop()
                    mDataBinding.p3.isSelected = false
                    playStates[2] = false
                } else {
                    mediaPlayer?.setOnPreparedListener {
                        onTrack2Prepared(it)
                    }
                }
                mediaPlayer?.setOnCompletionListener {
                    onTrack2Completed(it)
                }
            }
        }
    }

    /**
     * Completion handler for button p1 (slot 0). It stops the player and clears p1's selection and
     * flag.
     */
    private fun onTrack1Completed(
        it: MediaPlayer,
    ) {
        mediaPlayer?.stop()
        mDataBinding.p1.isSelected = false
        playStates[0] = false
    }

    /**
     * Despite its number, this serves button p2 and slot 1 (music3).
     */
    private fun onTrack3Prepared(
        it: MediaPlayer,
    ) {
        mediaPlayer?.start()
        mDataBinding.p2.isSelected = true
        playStates[1] = true
    }

    /**
     * Completion handler for button p2 (slot 1).
     */
    private fun onTrack3Completed(
        it: MediaPlayer,
    ) {
        mediaPlayer?.stop()
        mDataBinding.p2.isSelected = false
        playStates[1] = false
    }

    /**
     * Wires the tip entries, the tab switching and the play buttons. It then applies tab 1's
     * selected look directly rather than calling selectTab1, so this default and selectTab1 must
     * be kept in step.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val bind = mDataBinding

        // 沉浸式状态栏
        immersionBar {
            statusBarView(mDataBinding.vStatusBar)
        }

        // 初始化点击事件
        val tips = mutableListOf<ShapeLinearLayout>(
            bind.tab1f1, bind.tab1f2, bind.tab1f3, bind.tab1f4,
            bind.tab3f1, bind.tab3f2, bind.tab3f3, bind.tab3f4
        )

        val titles = mutableListOf<TextView>(
            bind.title1, bind.title2, bind.title3, bind.title4, bind.title5, bind.title6, bind.title7, bind.title8
        )
        //点击事件传值到TipsActivity,标题由goto中的文字组成，type为序号

        tips.forEachIndexed { index, item ->
            item.setOnClickListener { view ->
                onTipItemClick(titles, index, view)
            }
        }

        // Tab选择逻辑
        bind.tab1.setOnClickListener {
            selectTab1(bind, it)
        }

        bind.tab2.setOnClickListener {
            selectTab2(bind, it)
        }
        bind.tab3.setOnClickListener {
            selectTab3(bind, it)
        }

        // 默认选中第一个
        bind.tab1.isSelected = true
        bind.tab2.isSelected = false
        bind.tab3.isSelected = false
        ViewVisibilityUtils.show(
            bind.tabll1,
        )
        ViewVisibilityUtils.hide(bind.tabll2)
        ViewVisibilityUtils.hide(bind.tabll3)

        bind.tab1.shapeBuilder?.setColor(parse("#2557F5"))?.applyTo(bind.tab1)

        bind.tab2.shapeBuilder?.setColor(Color.TRANSPARENT)?.applyTo(bind.tab2)

        bind.tab3.shapeBuilder?.setColor(Color.TRANSPARENT)?.applyTo(bind.tab3)
        // 音乐播放按钮
        mDataBinding.tab2f1.setOnClickListener {
            // tab2f1, tab2f2 and tab2f3 are the play buttons for slots 0, 1 and 2. Their selected
            // state shows on p1, p2 and p3.
            onPlayButton1Click(it)
        }
        mDataBinding.tab2f2.setOnClickListener {
            onPlayButton2Click(it)
        }
        mDataBinding.tab2f3.setOnClickListener {
            onPlayButton3Click(it)
        }
    }

    override fun onDestroy() {
        // Releases the player before the base teardown. Setting the field to null keeps any later
        // ?. call away from a released player.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tips
    }

    /**
     * The feed ad goes into flAd on the first lazy load, not in initView.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
    }

}
