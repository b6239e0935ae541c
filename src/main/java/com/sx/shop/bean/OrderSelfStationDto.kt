/*
 * Carries the station linked to an order: its ids, name, code, address, phone, time, coordinates
 * and station user. Every field is nullable and defaults to null, so a partly filled instance can
 * be built.
 */
package com.sx.shop.bean

data class OrderSelfStationDto(
    val id: Int? = null,
    val lat: Int? = null,
    val lng: Int? = null,
    val orderId: Int? = null,
    val stationAddress: String? = null,
    val stationCode: String? = null,
    val stationId: Int? = null,
    val stationName: String? = null,
    val stationPhone: String? = null,
    val stationTime: String? = null,
    val stationUserMobile: String? = null,
    val stationUserName: String? = null,
)
