/*
 * Asks AMap for a single location fix, searches keyword POIs within a fixed radius of it, and
 * lists the hits in PlaceAdapter. Control runs from initView to the location listener, then to
 * searchShelters and its search listener, and each step is asynchronous. A failure at either stage
 * ends in a toast.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.ActivityPlaceBinding
import com.brivodor.everyday.ui.mine.adapter.PlaceAdapter
import com.earthquakewarningfy.earlywarning.R

/** Emergency shelters near the user: one location fix, then an AMap POI search around it. */
class PlaceActivity : AdBaseActivity<BaseViewModel<*>, ActivityPlaceBinding>() {
    private val adapter = PlaceAdapter()
    private var locationClient: AMapLocationClient? = null

    override fun getLayoutId() = R.layout.activity_place

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "附近避难场所"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.recyclerView.adapter = adapter
        adStartFeed(mDataBinding.frameLayout)

        // Built on the application context; the client is kept in the field so onDestroy can
        // release it.
        locationClient = AMapLocationClient(applicationContext).apply {
            // setOnceLocation(true) asks for a single fix, so the search runs once per screen.
            setLocationOption(
                AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors)
                    .setOnceLocation(true)
            )
            setLocationListener { location ->
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    searchShelters(LatLonPoint(location.latitude, location.longitude))
                } else {
                    ToastUtil.showShort("定位失败：" + location.errorInfo)
                }
            }
            startLocation()
        }
    }

    private fun searchShelters(center: LatLonPoint) {
        // Privacy consent is declared to the search SDK before the PoiSearchV2 is built.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        // Only the keyword is set; type and city are left empty.
        val query = PoiSearchV2.Query("避难场所", "", "")
        // Only the first page of at most 20 hits is fetched, and no further page is requested.
        query.pageSize = 20
        query.pageNum = 1
        val search = PoiSearchV2(this, query)
        // A circle of SEARCH_RADIUS_M metres, 10 km, around the fix.
        search.bound = PoiSearchV2.SearchBound(center, SEARCH_RADIUS_M)
        search.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    adapter.setList(result?.pois)
                    // The empty check reads the adapter after the update rather than the raw
                    // result.
                    if (adapter.data.isEmpty()) ToastUtil.showShort("附近暂无避难场所")
                } else {
                    ToastUtil.showShort("搜索失败，请稍后重试")
                }
            }

            // No single-item lookup is made here, so this callback does nothing.
            override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {
            }
        })
        search.searchPOIAsyn()
    }

    override fun onDestroy() {
        locationClient?.onDestroy()
        super.onDestroy()
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }

    companion object {
        /**
         * Search radius in metres.
         */
        const val SEARCH_RADIUS_M = 10000
    }
}
