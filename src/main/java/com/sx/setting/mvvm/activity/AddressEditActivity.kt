/*
 * Add (pageType 1) or edit (pageType 2) screen for a delivery address, where the view model holds
 * the address and the chosen region list. The region can be set in two ways. A picker dialog loads
 * each level's children from the local city database. Or, once location permissions are granted,
 * the device is located, nearby POIs fill a popup, and picking one triggers a reverse geocode and
 * a district search that build the province/city/district/township list. Text watchers and the
 * picker's confirm step keep the save button in step with the view model's completeness check.
 * Save and delete post refresh events on the event bus and then finish, while back goes through a
 * confirm dialog.
 */
package com.sx.setting.mvvm.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.sx.core.base.SxApplication
import com.sx.core.base.SxBaseActivity
import com.sx.core.bean.AddressBean
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.router.provider.ISettingService
import screen.ScreenUtils
import com.sx.database.AppDataBase
import com.sx.setting.R
import com.sx.setting.api.bean.CityBean
import com.sx.setting.databinding.ActivityAddressEditBinding
import com.sx.setting.mvvm.dialog.LocationPoiDialog
import com.sx.setting.mvvm.dialog.SelectAddressDialog
import com.sx.setting.mvvm.vm.AddressEditViewModel
import a2.PoiResult
import a2.PoiSearch.OnPoiSearchListener
import com.jeremyliao.liveeventbus.LiveEventBus
import location.LocationHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import u1.PoiItem
import u1.SearchPrivacy
import v1.DistrictQuery
import v1.DistrictResult
import v1.DistrictSearch
import v1.DistrictSearch.OnDistrictSearchListener
import app.route.RouteHelper
import app.route.RouteResponse
import app.route.RouteSearcher.RouteCallback
import account.AccountHelper
import toast.ToastUtils
import toast.toast

/** 地址添加/编辑页 */
@Route(path = "/setting/addressEdit")
class AddressEditActivity : SxBaseActivity<ActivityAddressEditBinding>() {

    /**
     * Created on first access through the base activity's getViewModel. Saving, deleting, the
     * region list and the completeness check all go through this one instance.
     */
    private val viewModel by lazy {
        getViewModel(AddressEditViewModel::class.java)
    }

    /** 1:添加地址 2:编辑地址 */
    @JvmField
    @Autowired
    var pageType = 1

    /**
     * Read only in edit mode. A non-null value becomes the view model's address, and null leaves
     * the view model's own address in place.
     */
    @JvmField
    @Autowired(name = "address")
    var address: AddressBean? = null

    /**
     * Built on the first location-icon tap and reused afterwards. searchNearby writes POI results
     * into it, so it has to exist before location results arrive.
     */
    private var areaPopup: LocationPoiDialog? = null

    /**
     * When true, save and delete also post the view model's address to the confirm-order refresh
     * channels.
     */
    @JvmField
    @Autowired(name = "isSelect")
    var select = false

    /** 是否是第一个地址 */
    @JvmField
    @Autowired(name = "isFirst")
    var first = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_edit)
    }

    /**
     * Wires every view. The title, the delete action and the prefilled fields read the current
     * values of pageType, first and address.
     */
    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.titleLayout.titleBar.setPadding(
            0,
            ScreenUtils.getStatusBarHeight(this),
            0,
            0
        )
        bindingView.viewModel = viewModel
        initTitle()
        setOnThrottledClick(bindingView.areaLocationIv) {
            // 定位、搜索前更新隐私合规状态
            AMapLocationClient.updatePrivacyAgree(SxApplication.instance, true)
            AMapLocationClient.updatePrivacyShow(SxApplication.instance, true, true)
            SearchPrivacy.updatePrivacyShow(SxApplication.instance, true)
            SearchPrivacy.updatePrivacyAgree(SxApplication.instance, true, true)
            requestLocationPermission()
        }
        // Any edit to the phone, name or detail field re-runs the completeness check. The area
        // field has no watcher and relies on the picker confirm or on the POI path's detail update
        // instead.
        listOf(
            bindingView.mobileEt,
            bindingView.nameEt,
            bindingView.detailEt
        ).forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateSaveButton()
                }
            })
        }

        setOnThrottledClick(bindingView.areaEt) {
            showCityPicker()
        }
        setOnThrottledClick(bindingView.saveTv) {
            // The default flag is taken from the switch's selected state at save time: selected
            // gives commonAddr 1, otherwise 0.
            viewModel.address.commonAddr = if (bindingView.switchDefaultIcon.isSelected) 1 else 0
            // Runs only when saveAddress invokes its callback. The order-page event goes out only
            // in select mode and the list refresh always does, then the screen closes without the
            // back confirmation.
            viewModel.saveAddress {
                if (select) {
                    LiveEventBus.get<Any>("refresh_confirm_order_address_edit")
                        .post(viewModel.address)
                }
                LiveEventBus.get<Any>("address_refresh_list").post(true)
                ToastUtils.showShort("保存成功")
                finish()
            }
        }
        bindingView.switchDefaultIcon.setOnClickListener { toggleCommonAddr(it) }
    }

    private fun initTitle() {
        setOnThrottledClick(bindingView.titleLayout.backIv) {
            onBackPressed()
        }
        // A pageType other than 1 or 2 leaves the title unset and nothing prefilled.
        when (pageType) {
            1 -> {
                bindingView.titleLayout.titleTv.text = "添加收货地址"
                // In add mode a first address starts as default. toggleCommonAddr then ignores
                // clicks, so such an address is saved with commonAddr 1.
                if (first) {
                    bindingView.switchDefaultIcon.isSelected = true
                }
            }

            2 -> {
                bindingView.titleLayout.titleTv.text = "编辑收货地址"
                bindingView.titleLayout.rightIv.visibility = View.VISIBLE
                bindingView.titleLayout.rightIv.setImageResource(R.drawable.ic_address_del)
                // Delete asks for confirmation through the settings service. The first lambda runs
                // deleteAddress and the second does nothing.
                setOnThrottledClick(bindingView.titleLayout.rightIv) {
                    (AccountHelper.container.router.service as ISettingService).showConfirmDialog(
                        this,
                        "确定要删除地址吗？",
                        "",
                        "取消",
                        "删除",
                        {
                            // On success this mirrors save: an optional confirm-order delete
                            // event, a list refresh, a toast, then finish.
                            viewModel.deleteAddress {
                                if (select) {
                                    LiveEventBus.get<Any>("refresh_confirm_order_address_delete")
                                        .post(viewModel.address)
                                }
                                LiveEventBus.get<Any>("address_refresh_list").post(true)
                                ToastUtils.showShort("删除成功")
                                finish()
                            }
                        },
                        {}
                    )
                }
                // The view model works on the passed bean from here on. The area text comes from
                // the bean's own formatter, and the switch reflects commonAddr == 1.
                address?.let {
                    viewModel.address = it
                    bindingView.areaEt.text = it.getProvinceCityAreaStreet()
                    bindingView.switchDefaultIcon.isSelected = it.commonAddr == 1
                }
            }
        }
    }

    /**
     * While first is true, clicks are ignored and the switch keeps whatever state initTitle set.
     */
    private fun toggleCommonAddr(switchDefaultIcon: View) {
        if (!first) {
            switchDefaultIcon.isSelected = !switchDefaultIcon.isSelected
        }
    }

    /**
     * The enabled state is recomputed only here, called from the text watchers and after a picker
     * confirmation.
     */
    private fun updateSaveButton() {
        bindingView.saveTv.isEnabled = viewModel.isAddressComplete()
    }

    /**
     * The listener is attached only when the popup is created, so every later show reuses the same
     * popup and handler.
     */
    private fun showAreaPopup() {
        if (areaPopup == null) {
            areaPopup = LocationPoiDialog(this)
                .setListener { poi ->
                    poi?.let {
                        // Picking a POI first reverse-geocodes its point. Only inside that
                        // callback does a district search by the POI's city name run to obtain the
                        // city's adcode.
                        LocationHelper.instance.requestRegeocode(
                            it.latLonPoint,
                            SxApplication.instance, object : RouteCallback {
                                // Runs for any result, null included. A null result only drops the
                                // township level.
                                override fun onResult(result: RouteResponse?, rCode: Int) {
                                    val cityName = poi.cityName
                                    // 通过 DistrictSearch 获取该城市的 adcode
                                    val districtSearch = DistrictSearch(SxApplication.instance)
                                    val query = DistrictQuery()
                                    query.keywords = cityName // 设置查询的关键词为城市名称
                                    query.setShowChild(true)
                                    districtSearch.query = query

                                    districtSearch.setOnDistrictSearchListener(object :
                                        OnDistrictSearchListener {
                                        override fun onDistrictSearched(district: DistrictResult?) {
                                            // With results, each item whose name equals the city
                                            // name rebuilds the list. If none match, the area and
                                            // detail fields stay unchanged.
                                            if (district != null && district.district.isNotEmpty()) {
                                                for (districtItem in district.district) {
                                                    if (districtItem.name.equals(cityName)) {
                                                        val cityCode: String = districtItem.adcode
                                                        Log.d("TAG", "cityCode=$cityCode")
                                                        val cityList = ArrayList<CityBean>()
                                                        // Each CityBean gets a name, a code and the previous
                                                        // level's code, with "0" as the province's parent.
                                                        // The province's code is the city's parent, and the
                                                        // searched city code is the district's parent.
                                                        cityList.add(
                                                            CityBean(
                                                                poi.provinceName,
                                                                poi.provinceCode,
                                                                "0"
                                                            )
                                                        )
                                                        cityList.add(
                                                            CityBean(
                                                                poi.cityName,
                                                                cityCode,
                                                                poi.provinceCode
                                                            )
                                                        )
                                                        cityList.add(
                                                            CityBean(
                                                                poi.adName,
                                                                poi.adCode,
                                                                cityCode,
                                                            )
                                                        )
                                                        if (result != null) {
                                                            // The township is added only when both its name and
                                                            // code are non-empty, with the district's adCode as
                                                            // its parent; otherwise the list has three levels.
                                                            if (result.regeocodeAddress.towncode.isNotEmpty()
                                                                && result.regeocodeAddress.township.isNotEmpty()
                                                            ) {
                                                                cityList.add(
                                                                    CityBean(
                                                                        result.regeocodeAddress.township,
                                                                        result.regeocodeAddress.towncode,
                                                                        poi.adCode
                                                                    )
                                                                )
                                                            }
                                                        }
                                                        // Replaces the whole list, whereas the picker path
                                                        // mutates it in place. Setting detailEt fires its
                                                        // watcher, which also refreshes the save button.
                                                        viewModel.cityList = cityList
                                                        bindingView.areaEt.text =
                                                            viewModel.buildAreaDetail(true)
                                                        bindingView.detailEt.setText(
                                                            poi.title + poi.snippet
                                                        )
                                                    }
                                                }
                                            } else {
                                                // 未查询到城市信息
                                                Log.d("TAG", "cityCode=")
                                                // With no district results the city code is left
                                                // empty and the district's parent is empty as well;
                                                // the steps after this match the matched path.
                                                val cityList = ArrayList<CityBean>()
                                                cityList.add(
                                                    CityBean(
                                                        poi.provinceName,
                                                        poi.provinceCode,
                                                        "0"
                                                    )
                                                )
                                                cityList.add(
                                                    CityBean(
                                                        poi.cityName,
                                                        "",
                                                        poi.provinceCode
                                                    )
                                                )
                                                cityList.add(
                                                    CityBean(
                                                        poi.adName,
                                                        poi.adCode,
                                                        ""
                                                    )
                                                )
                                                if (result != null) {
                                                    if (result.regeocodeAddress.towncode.isNotEmpty()
                                                        && result.regeocodeAddress.township.isNotEmpty()
                                                    ) {
                                                        cityList.add(
                                                            CityBean(
                                                                result.regeocodeAddress.township,
                                                                result.regeocodeAddress.towncode,
                                                                poi.adCode
                                                            )
                                                        )
                                                    }
                                                }
                                                viewModel.cityList = cityList
                                                bindingView.areaEt.text =
                                                    viewModel.buildAreaDetail(true)
                                                bindingView.detailEt.setText(poi.title + poi.snippet)
                                            }
                                        }
                                    })
                                    // 开始区域搜索
                                    districtSearch.searchDistrictAsyn()

                                }

                                // A failed reverse geocode leaves every field as it was.
                                override fun onError(routeName: RouteHelper?, rCode: Int) {
                                }

                            })
                    }
                }
        }
        // The popup is anchored to the location icon and may show before any POIs have been set.
        areaPopup?.run {
            show(bindingView.areaLocationIv)
        }
    }


    /** 显示城市选择弹窗 */
    private fun showCityPicker() {
        // The dialog starts from the current region list and, for each level, asks for the
        // children of parentCode.
        SelectAddressDialog(this)
            .setSelectedCities(viewModel.cityList)
            .setOnCitySelected { cityBuilder, parentCode ->
                val dao = AppDataBase.getDatabase(baseContext).cityDao()
                // Results are observed with this activity as lifecycle owner, so every lookup
                // keeps delivering while the screen lives.
                dao.findByParentCode(parentCode).observe(this) { cities ->
                    if (cities.isNullOrEmpty()) {
                        // 查不到下级时，将编码补齐到 12 位再查
                        var code = parentCode
                        // Example: parentCode "123" (length 3) runs the loop 9 times, giving
                        // "123000000000". A code of 12 or more characters gets an empty range and
                        // stays as it is.
                        for (i in 1..12 - code.length) {
                            code += "0"
                        }
                        AppDataBase.getDatabase(baseContext).cityDao()
                            .findByGaodeParentCode(code).observe(this) {
                                cityBuilder.setCities(CityBean.convert(it))
                            }
                    }
                    // This runs for every result, empty included. An empty list is set first, and
                    // the padded lookup replaces it when it delivers.
                    cityBuilder.setCities(CityBean.convert(cities))
                }
            }
            .setOnConfirmed { cities ->
                viewModel.cityList.clear()
                viewModel.cityList.addAll(cities)
                viewModel.clearAddress()
                bindingView.areaEt.text = viewModel.buildAreaDetail(false)
                bindingView.detailEt.setText("")
                updateSaveButton()
            }.show()
    }

    /** 申请定位权限，权限申请成功后初始化定位 */
    private fun requestLocationPermission() {
        // Both location permissions are requested together. The popup and locating run only when
        // every requested permission is granted.
        XXPermissions.with(this@AddressEditActivity)
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .permission("android.permission.ACCESS_FINE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String?>?,
                    all: Boolean
                ) {
                    if (!all) return
                    // The popup is created before locate so that searchNearby finds a non-null
                    // areaPopup to fill.
                    showAreaPopup()
                    val activity = this@AddressEditActivity
                    LocationHelper.instance.locate { location ->
                        searchNearby(activity, location)
                    }
                }

                override fun onDenied(permissions: List<String?>?, never: Boolean) {
                    // When never is true, further prompts are blocked, so the permission settings
                    // page opens with the denied list.
                    if (never) {
                        toast("获取定位权限失败，请手动授予定位权限")
                        XXPermissions.startPermissionActivity(
                            this@AddressEditActivity,
                            permissions
                        )
                    } else {
                        toast("获取定位权限失败")
                    }
                }
            })
    }

    private fun searchNearby(activity: AddressEditActivity, location: AMapLocation?) {
        // A null location ends the chain with no message. Otherwise nearby POIs are searched
        // around its latitude and longitude.
        location?.run {
            Log.d("TAG", "location=$latitude")
            LocationHelper.instance.predictPointsAsync(
                latitude, longitude,
                SxApplication.instance, object : OnPoiSearchListener {
                    override fun onPoiSearched(result: PoiResult?, rcode: Int) {
                        // Null results are ignored. The popup is reached through the passed
                        // activity and skipped if it was never created.
                        result?.run {
                            activity.areaPopup?.setPoiList(pois)
                        }
                    }

                    override fun onPoiItemSearched(poiItem: PoiItem?, rcode: Int) {
                    }

                })
        }
    }

    /**
     * Back, including the title back arrow, always goes through a confirm dialog. Only its second
     * lambda calls super.onBackPressed, and the first does nothing. Save and delete call finish
     * directly and skip this dialog.
     */
    override fun onBackPressed() {
        (AccountHelper.container.router.service as ISettingService).showConfirmDialog(
            this,
            "退出后本次编辑操作将不会保留",
            "",
            "仍要退出",
            "我再想想",
            {},
            {
                super.onBackPressed()
            }
        )
    }

    companion object
}
