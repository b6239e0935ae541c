/*
 * City entry for a pick list, built from database City rows by convert. It carries selected and
 * placeholder flags and gives a first-letter key from the name's pinyin.
 */
package com.sx.setting.api.bean

import com.sx.database.entity.City
import pinyin.PinyinUtils

//城市
class CityBean(var name: String, var code: String, var parentCode: String) {
    var isSelected: Boolean = false
    var isEmpty: Boolean = false

    //截取出首个字母
    fun getInitials(): String {
        var pinyin = ""
        if (this.name.isNotEmpty()) {
            // The first character of the converted string is taken. If toPinyin gave "bei'jing"
            // the key would be "b". An empty name or result gives "".
            val pinyinArr: String = PinyinUtils.toPinyin((this.name), "'")
            if (pinyinArr.length > 0) pinyin = pinyinArr[0].toString()
        }
        return pinyin
    }

    companion object {
        fun convert(city: City): CityBean {
            return CityBean(city.name, city.areaCode, city.parentCode)
        }

        /**
         * Keeps the input order with one bean per city. An empty input gives an empty mutable
         * list.
         */
        fun convert(cities: List<City>): MutableList<CityBean> {
            val list = mutableListOf<CityBean>()
            for (item in cities) {
                list.add(convert(item))
            }
            return list
        }
    }
}
