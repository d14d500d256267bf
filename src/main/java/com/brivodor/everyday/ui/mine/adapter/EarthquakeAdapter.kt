/*
 * Adds earthquake rows (item type 1) to the ad-aware list and leaves type 2 ad slots to the base
 * adapter. Each row reads a Data record and shows a magnitude colour on the badge and its text,
 * plus location, depth and time. Once setCurrentLatLng supplies the user's position, the row also
 * shows the straight-line distance from it.
 */
package com.brivodor.everyday.ui.mine.adapter

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeFrameLayout
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseViewModel
import com.brivodor.everyday.repository.bean.Data
import com.earthquakewarningfy.earlywarning.R
import unnamed.MultiItem
import unnamed.toColor

class EarthquakeAdapter(val activity: FragmentActivity,baseViewModel:BaseViewModel<*>) : BaseAdMultiItemQuickAdapter(baseViewModel) {

    /**
     * Stays null until setCurrentLatLng runs, and until then every row shows the no-permission
     * text.
     */
    private var latLng: LatLng? = null

    init {
        addItemType(1, R.layout.item_earthequake)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItem) {

        if (holder.itemViewType == 2) {
            super.convert(holder, item)
        } else {

            val data = item.data as Data
            val leve = data.leve.toDouble()
            // colour by magnitude
            val color = if(leve in 0.1..3.0) {
                Color.BLUE
            }else if(leve in 3.1..4.5) {
                Color.YELLOW
            }else if(leve in 4.6..6.0){
                "#E8B922".toColor()
            }else{
                Color.RED
            }
            val level = holder.itemView.findViewById<ShapeFrameLayout>(R.id.level)
            level?.shapeBuilder?.setColor(color)?.applyTo(level)
            holder.setTextColor(R.id.tv_level,color)


            holder.setText(R.id.address, data.weizhi)
                .setText(R.id.tv_level, data.leve)
                .setText(R.id.deep, data.shendu + "km")
                .setText(com.jallenia.ad.R.id.time,data.addtime)



            if (latLng == null) {
                holder.setText(R.id.faraway, "暂无权限")
            }else{
                latLng?.also {
                    val distance = AMapUtils.calculateLineDistance(
                        LatLng(data.weidu.toDouble(), data.jingdu.toDouble()),
                        it
                    )
                    // calculateLineDistance returns metres, so 12345.6 becomes 12.3456 and is
                    // truncated to "12km"; the text is also stored on the Data item.
                    data.distance= (distance / 1000).toInt().toString() + "km"

                    holder.setText(
                        R.id.faraway, (AMapUtils.calculateLineDistance(
                            LatLng(data.weidu.toDouble(), data.jingdu.toDouble()),
                            it
                        ) / 1000).toInt().toString() + "km"
                    )

                }
            }
        }

    }

    fun setCurrentLatLng(latLng: LatLng) {
        this.latLng = latLng
        // Rebinds every row so that all of them show distances.
        notifyDataSetChanged()
    }
}
