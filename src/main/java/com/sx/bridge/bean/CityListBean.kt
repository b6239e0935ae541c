/*
 * Wraps a list of cities read from the JSON field named list.
 */
package com.sx.bridge.bean

import com.google.gson.annotations.SerializedName
import com.sx.database.entity.City

data class CityListBean(@SerializedName("list") var cities: List<City>)
