/*
 * Binds AMap POI search results to item_place rows, showing the title and an address made by
 * joining cityName, adName and snippet with no separator.
 */
package com.brivodor.everyday.ui.mine.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.earthquakewarningfy.earlywarning.R

class PlaceAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.item_place) {

    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.setText(com.jallenia.ad.R.id.name, item.title)
            .setText(R.id.address, item.cityName + item.adName + item.snippet)
    }
}
