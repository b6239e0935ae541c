package com.sx.distribution.bean

/**
 * 收藏或者取消收藏
 */
class CollectionGoodsEvent(val prodId :String, val isCollection : Boolean) {
}
