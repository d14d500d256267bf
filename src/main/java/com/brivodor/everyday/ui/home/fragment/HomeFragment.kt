/*
 * Shows a list of earthquakes next to a map, with one red marker per quake, and marks the user's
 * current position on the same map. Quake data comes from the view model's earthQuakeData. The
 * observer in initDataObserver turns it into adapter rows and markers. The filter dialog and its
 * reset path rebuild both through showQuakes. Filtering runs only after a rewarded video finishes.
 * It always starts again from the view model's latest unfiltered data, never from the rows already
 * shown. Location fixes arrive through LocationHelper callbacks, which update the city label, the
 * position marker and the adapter's reference position.
 */
package com.brivodor.everyday.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.brivodor.everyday.databinding.FragmentHomeBinding
import com.brivodor.everyday.repository.bean.Data
import com.brivodor.everyday.ui.home.viewmodel.HomeViewModel
import com.brivodor.everyday.ui.mine.activity.DetailActivity
import com.brivodor.everyday.ui.mine.adapter.EarthquakeAdapter
import com.earthquakewarningfy.earlywarning.R
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import unnamed.DialogUtil
import unnamed.EarthquakeItem
import unnamed.LocationHelper
import unnamed.MapInfoStore
import unnamed.PermissionUtil
import unnamed.toColor
import unnamed.setRightDrawable

class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentHomeBinding>(), LocationHelper.OnLocationListener {

    /**
     * Created on first access, which happens in initView, so the fragment must already be attached
     * to its activity. The adapter shares this fragment's view model.
     */
    private val adapter by lazy { EarthquakeAdapter(requireActivity(), mViewModel) }

    /** The current-position marker of the last fix. */
    private var locationMarker: Marker? = null

    /**
     * Layout inflated into mDataBinding by the base fragment.
     */
    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * The location helper is registered with this fragment as listener before any start call.
     * Locating starts here only if permission was already granted; otherwise it waits until the
     * user taps the city label. The map view's onCreate must run before its map is touched. Its
     * later lifecycle calls are forwarded in onResume, onPause and onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        LocationHelper.getInstance().initLocation(requireContext(), this@HomeFragment, true)
        if (PermissionUtil.hasLocationPermission()) {
            LocationHelper.getInstance().startLocation()
        }
        mDataBinding.apply {
            map.onCreate(savedInstanceState)
            // Zoom level 3 gives a country-scale view, so markers spread across a wide area are
            // visible together.
            map.map.moveCamera(CameraUpdateFactory.zoomTo(3.0f))
            map.map.uiSettings.isZoomControlsEnabled = false
            // 设置地图审图文号
            textApprovalNumber.text = "高德软件有限公司-${map.map.terrainApprovalNumber}-甲测资质11111093"
            // The same approval number is also stored so that other screens can show it without a
            // map instance.
            MapInfoStore.saveTerrainApprovalNumber(map.map.terrainApprovalNumber)
            ImmersionBar.with(this@HomeFragment).statusBarView(mDataBinding.topBar).init()
            // 设置筛选点击事件
            query.setOnClickListener(this@HomeFragment::onQueryClick)
            // 添加定位点击事件
            tvLocationCity.setOnClickListener(this@HomeFragment::onLocationClick)
            // 列表适配器及条目点击事件
            rvLoad.adapter = adapter
            // Row taps go to onItemClick, which opens details only for data rows.
            adapter.setOnItemClickListener(this@HomeFragment::onItemClick)
        }
        // Called after the adapter is attached to rvLoad.
        adapter.observeRecyclerView()
    }

    /**
     * The dialog gets two callbacks: apply (query, magnitude range, depth range, time range, each
     * nullable) and reset.
     */
    private fun onQueryClick(view: View) {
        DialogUtil.showFilterDialog(requireActivity(),
            { query, magnitude, depth, time ->
                // 激励视频播放完成后再执行筛选
                (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(
                    callback = {
                        val originalData = mViewModel.earthQuakeData.value
                        if (originalData != null) {
                            // Filters are applied one after another to this list, each narrowing
                            // the previous result. Once a step leaves it empty, later steps keep
                            // it empty.
                            val filteredList = mutableListOf<Data>()
                            
                            // 只有存在筛选条件时才进行筛选
                            val hasQueryCondition = query != null || depth != null || magnitude != null || time != null
                            
                            // If every condition is null, nothing happens after the video: the
                            // shown rows and the button text stay as they were.
                            if (hasQueryCondition) {
                                // 有筛选条件，在原始数据上叠加筛选
                                filteredList.addAll(originalData.data?.toMutableList() ?: mutableListOf())
                                // 名称搜索
                                if (query != null) {
                                    // 先从原始数据中筛选
                                    val filtered = originalData.data?.filter { data -> data.weizhi.contains(query) }
                                    // The name search reads from the original data, not from
                                    // filteredList, so it must stay the first step. An empty query
                                    // string matches every place, since contains("") is always
                                    // true.
                                    if (!filtered.isNullOrEmpty()) {
                                        // 有匹配的数据，清空filteredList并添加筛选结果
                                        filteredList.clear()
                                        filteredList.addAll(filtered)
                                    } else {
                                        // 没有匹配的数据，清空filteredList
                                        filteredList.clear()
                                    }
                                }
                                // 震级筛选
                                if (magnitude != null) {
                                    // The range is inclusive at both ends. With a range of 3.0 to
                                    // 5.0, "4.5" is kept and "5.0" is kept. A level that does not
                                    // parse counts as 0.0, so it passes only when the range starts
                                    // at 0.
                                    val (start, end) = magnitude
                                    val filtered = filteredList.filter { data ->
                                        val level = data.leve.toDoubleOrNull() ?: 0.0
                                        level in start..end
                                    }
                                    if (filtered.isNotEmpty()) {
                                        // 有匹配的数据，清空filteredList并添加筛选结果
                                        filteredList.clear()
                                        filteredList.addAll(filtered)
                                    } else {
                                        // 没有匹配的数据，清空filteredList
                                        filteredList.clear()
                                    }
                                }
                                // 深度筛选
                                if (depth != null) {
                                    // Depth is parsed as an Int, so a value such as "10.5" fails
                                    // to parse, becomes 0 and is kept only by ranges that include
                                    // 0.
                                    val (start, end) = depth
                                    val filtered = filteredList.filter { data ->
                                        val depthValue = data.shendu.toIntOrNull() ?: 0
                                        depthValue in start..end
                                    }
                                    if (filtered.isNotEmpty()) {
                                        // 有匹配的数据，清空filteredList并添加筛选结果
                                        filteredList.clear()
                                        filteredList.addAll(filtered)
                                    } else {
                                        // 没有匹配的数据，清空filteredList
                                        filteredList.clear()
                                    }
                                }
                                // 时间筛选
                                if (time != null) {
                                    // start and end are epoch milliseconds. Each addtime string is
                                    // read as Shanghai local time, converted to epoch milliseconds
                                    // and checked against the inclusive range. A parse returning
                                    // null drops the row.
                                    val (start, end) = time
                                    val filtered = filteredList.filter { data ->
                                        val dataTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply {
                                            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                                        }.parse(data.addtime)
                                        val range = LongRange(start, end)
                                        dataTime?.time?.let { range.contains(it) } ?: false
                                    }
                                    if (filtered.isNotEmpty()) {
                                        // 有匹配的数据，清空filteredList并添加筛选结果
                                        filteredList.clear()
                                        filteredList.addAll(filtered)
                                    } else {
                                        // 没有匹配的数据，清空filteredList
                                        filteredList.clear()
                                    }
                                }
                            
                                // 计算选中的筛选项数量
                                val filterCount = buildString {
                                    // Only the number of active conditions is shown, not their
                                    // values. An empty query is not counted even though it still
                                    // triggered filtering. For example, query "四川" with a
                                    // magnitude range gives "2", and the button reads "筛选·2".
                                    val conditions = buildList {
                                        if (query != null && query.isNotEmpty()) add(query)
                                        if (magnitude != null) add("magnitude")
                                        if (depth != null) add("depth")
                                        if (time != null) add("time")
                                    }
                                    append(conditions.size.toString())
                                }
                            
                                // A non-empty count makes showQuakes switch the button to its
                                // highlighted style.
                                showQuakes(filteredList, filterCount)
                            }
                        }
                    }
                )
            },
            {
                // 重置筛选框
                mDataBinding.query.text = "筛选"
                // Restores the unhighlighted button look that showQuakes replaced while a filter
                // was active.
                mDataBinding.query.setTextColor("#202020".toColor())
                mDataBinding.query.setRightDrawable(R.drawable.rrr)
                // 显示原始数据
                val originalData = mViewModel.earthQuakeData.value
                // The default empty count leaves the button text set just above unchanged.
                showQuakes(originalData?.data)
            }
        )
    }

    /**
     * Only requests the data; rows and markers appear when earthQuakeData is observed in
     * initDataObserver.
     */
    override fun lazyLoadData() {
        mViewModel.loadEarthQuakes()
    }

    override fun initDataObserver() {
        mViewModel.apply {
            // Builds rows the same way as showQuakes, except that it does not clear the map or
            // change the filter button.
            earthQuakeData.observe(this@HomeFragment) { earthQuakeBean ->
                val dataList = mutableListOf<EarthquakeItem>()
                // An empty or null result still reaches adapter.setItems with an empty list, so any
                // earlier rows are replaced.
                if (earthQuakeBean.data.isNullOrEmpty()) {
                    // The empty view is shown, and setItems below still receives an empty list.
                    adapter.setEmptyView(R.layout.item_empty)
                } else {
                    // With three or more quakes, a type-2 row goes between the first and second
                    // quake. Five quakes give six rows: q0, blank, q1, q2, q3, q4.
                    if (earthQuakeBean.data.size > 2) {
                        earthQuakeBean.data.forEachIndexed { index, data ->
                            mDataBinding.map.map.addMarker(
                                MarkerOptions()
                                    .position(LatLng(data.weidu.toDouble(), data.jingdu.toDouble()))
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red))
                            )
                            // 在第二条数据前插入一个类型为2的空条目
                            if (index == 1) {
                                dataList.add(EarthquakeItem("", 2))
                                dataList.add(EarthquakeItem(data,1))
                            } else {
                                dataList.add(EarthquakeItem(data,1))
                            }
                        }
                    } else {
                        // With one or two quakes, the type-2 row goes last instead: one quake
                        // gives q0, blank; two give q0, q1, blank.
                        earthQuakeBean.data.forEachIndexed { index, data ->
                            mDataBinding.map.map.addMarker(
                                MarkerOptions()
                                    .position(LatLng(data.weidu.toDouble(), data.jingdu.toDouble()))
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red))
                            )
                            // 数据不足三条时，在末尾追加一个类型为2的空条目
                            if (index == earthQuakeBean.data.size -1) {
                                dataList.add(EarthquakeItem(data,1))
                                dataList.add(EarthquakeItem("",2))
                            } else {
                                dataList.add(EarthquakeItem(data,1))
                            }
                        }
                    }
                }
                adapter.setItems(dataList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view's rendering follows the fragment's lifecycle only through these forwarded
        // calls.
        mDataBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view's resources; the map is not used after this.
        mDataBinding.map.onDestroy()
    }

    /**
     * 显示震源数据
     */
    private fun showQuakes(quakes: List<Data>?, count: String = "") {
        // Removes every marker drawn so far, including the current-position marker, which comes
        // back only on the next location fix.
        mDataBinding.map.map.clear()
        
        // 数据
        val dataList = mutableListOf<EarthquakeItem>()
        
        // 修改筛选按钮文本
        if (count.isNotEmpty()) {
            // The button text and highlight change only for a non-empty count. The reset path
            // passes none and restores the look itself.
            mDataBinding.query.text = "筛选·$count"
            mDataBinding.query.setTextColor("#2557F5".toColor())
            mDataBinding.query.setRightDrawable(R.drawable.rrrb)
        }
        
        // A null or empty list clears the rows and shows the empty view.
        if (quakes.isNullOrEmpty()) {
            adapter.setEmptyView(R.layout.item_empty)
        } else {
            // The row layout follows the same rule as the observer: the blank row goes after the
            // first quake when there are three or more, otherwise at the end.
            if (quakes.size > 2) {
                quakes.forEachIndexed { index, quake ->
                        // 添加标记到地图
                        mDataBinding.map.map.addMarker(
                            MarkerOptions()
                                .position(LatLng(quake.weidu.toDouble(), quake.jingdu.toDouble()))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red))
                        )
                        // 在第二条数据前插入一个类型为2的空条目
                        if (index == 1) {
                            dataList.add(EarthquakeItem("", 2))
                            dataList.add(EarthquakeItem(quake,1))
                        } else {
                            dataList.add(EarthquakeItem(quake,1))
                        }
                    }
            } else {
                quakes.forEachIndexed { index, quake ->
                    // 添加标记到地图
                    mDataBinding.map.map.addMarker(
                        MarkerOptions()
                            .position(LatLng(quake.weidu.toDouble(), quake.jingdu.toDouble()))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red))
                    )
                    // 数据不足三条时，在末尾追加一个类型为2的空条目
                    if (index == quakes.size -1) {
                        dataList.add(EarthquakeItem(quake,1))
                        dataList.add(EarthquakeItem("",2))
                    } else {
                        dataList.add(EarthquakeItem(quake,1))
                    }
                }
            }
        }
        // Always replaces the adapter's rows, so old filter results never remain.
        adapter.setItems(dataList)
    }

    /**
     * Asks for location permission on each tap. Locating starts only when all requested
     * permissions are granted; partial grants are ignored.
     */
    private fun onLocationClick(view: View) {
        PermissionUtil.requestLocationPermission(requireActivity()) { allGranted, grantedList, deniedList ->
            if (allGranted) {
                LocationHelper.getInstance().startLocation()
            }
        }
    }

    /**
     * Called by LocationHelper for each fix. Only the coordinates and city name are used.
     */
    override fun onLocationChanged(
        lat: Double,
        lng: Double,
        cityName: String,
        poiName: String,
        cityCode: String,
        adCode: String
    ) {
        mDataBinding.tvLocationCity.text = cityName
        // 使用自定义标记样式
        // The previous fix's marker is replaced, so only the current position stays on the map.
        locationMarker?.remove()
        // The returned marker is kept so that the next fix can remove it.
        locationMarker = mDataBinding.map.map.addMarker(
            MarkerOptions()
                .title("当前位置")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
                .position(LatLng(lat, lng))
        )
        // 把当前位置传给列表
        adapter.setCurrentLatLng( LatLng(lat, lng))
    }

    /**
     * Errors are ignored; the city label and marker keep the last successful fix.
     */
    override fun onLocationError(errorCode: Int, errorInfo: String) {
    }

    /**
     * The position indexes adapter.data, which includes the type-2 blank rows, so it matches the
     * row that was tapped. Only type-1 rows open DetailActivity.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = this@HomeFragment.adapter.data[position]
        if (data.itemType == 1) {
            val intent = Intent(requireContext(), DetailActivity::class.java)
            // The row's payload is passed as the Data extra "bean". Only type-1 rows built from a
            // quake reach this cast.
            intent.putExtra("bean",  this@HomeFragment.adapter.data[position].data as Data)
            startActivity(intent)
        }
    }

}
