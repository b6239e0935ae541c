/*
 * Edits one address and keeps cityList, its region path, in step with it: assigning address
 * rebuilds cityList from the non-empty region names, and buildAreaDetail copies cityList back into
 * address and returns the joined names. saveAddress and deleteAddress send address through
 * SettingApi and call the given callback from the success block.
 */
package com.sx.setting.mvvm.vm

import android.util.Log
import com.sx.core.base.SxBaseViewModel
import com.sx.core.bean.AddressBean
import com.sx.setting.api.SettingApi
import com.sx.setting.api.bean.CityBean

class AddressEditViewModel : SxBaseViewModel() {

    private val apiService by lazy { SettingApi() }

    /**
     * Index 0 is province, 1 city, 2 area and 3 street, as buildAreaDetail reads it.
     */
    var cityList: MutableList<CityBean> = mutableListOf()

    /**
     * Runs only when address is reassigned; changing its fields in place, as clearAddress does,
     * leaves cityList unchanged.
     */
    var address: AddressBean = AddressBean()
        set(value) {
            field = value
            cityList.clear()
            if (value.province.isNotEmpty()) {
                // Each entry holds a name, an id and the parent level's id, with "0" for the
                // province. For example, province "A"/"11" plus city "B"/"1101" give
                // [("A","11","0"), ("B","1101","11")]. An empty level is skipped, which shifts
                // later levels down one index.
                cityList.add(CityBean(value.province, value.provinceId, "0"))
            }
            if (value.city.isNotEmpty()) {
                cityList.add(CityBean(value.city, value.cityId, value.provinceId))
            }
            if (value.area.isNotEmpty()) {
                cityList.add(CityBean(value.area, value.areaId, value.cityId))
            }
            // streetName and streetId are nullable, hence the null-safe check and the ""
            // fallbacks.
            if (value.streetName?.isNotEmpty() == true) {
                cityList.add(
                    CityBean(
                        value.streetName ?: "",
                        value.streetId ?: "",
                        value.areaId
                    )
                )
            }
        }

    /**
     * Street is not required here.
     */
    fun isAddressComplete(): Boolean = address.let {
        it.receiver.isNotEmpty()
                && it.mobile.isNotEmpty()
                && it.addr.isNotEmpty()
                && it.province.isNotEmpty()
                && it.city.isNotEmpty()
                && it.area.isNotEmpty()
    }

    /**
     * Only names and ids are blanked; the *Code fields are left as they are.
     */
    fun clearAddress() {
        address.province = ""
        address.provinceId = ""
        address.city = ""
        address.cityId = ""
        address.area = ""
        address.areaId = ""
        address.streetName = ""
        address.streetId = ""
    }

    fun deleteAddress(success: () -> Unit) {
        request({ apiService.deleteAddress(address.addrId) }) {
            setOnSuccess {
                success()
            }
        }
    }

    fun saveAddress(success: () -> Unit) {
        request({ apiService.saveAddress(apiService.toJsonBody(address)) }) {
            setOnSuccess {
                success()
            }
        }
    }

    /**
     * 构造地址
     */
    fun buildAreaDetail(isRecode: Boolean): String {
        // When isRecode is true, each code goes into the *Code field and the *Id is blanked; when
        // false, it is the reverse.
        var areaAddressDetail = ""
        cityList.forEachIndexed { index, it ->
            when (index) {
                0 -> {
                    address.province = it.name
                    if (isRecode) {
                        address.provinceCode = it.code
                        address.provinceId = ""
                    } else {
                        address.provinceCode = ""
                        address.provinceId = it.code
                    }
                }
                1 -> {
                    address.city = it.name
                    if (isRecode) {
                        address.cityCode = it.code
                        address.cityId = ""
                    } else {
                        address.cityCode = ""
                        address.cityId = it.code
                    }
                }
                2 -> {
                    address.area = it.name
                    if (isRecode) {
                        address.areaCode = it.code
                        address.areaId = ""
                    } else {
                        address.areaCode = ""
                        address.areaId = it.code
                    }
                }
                3 -> {
                    address.streetName = it.name
                    if (isRecode) {
                        address.streetCode = it.code
                        address.streetId = ""
                    } else {
                        address.streetCode = ""
                        address.streetId = it.code
                    }
                }
            }
            // Names are joined with no separator, so "A", "B", "C" give "ABC". Entries past index
            // 3 add text but set no field.
            areaAddressDetail += it.name
        }
        Log.d("TAG", "areaAddressDetail=$areaAddressDetail")
        return areaAddressDetail
    }

}
