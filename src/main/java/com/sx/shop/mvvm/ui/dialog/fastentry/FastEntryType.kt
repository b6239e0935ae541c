/*
 * Each constant pairs the label shown in the list with its drawable; FastEntryDialog maps the
 * constant to its page.
 */
package com.sx.shop.mvvm.ui.dialog.fastentry

import androidx.annotation.DrawableRes
import com.sx.shop.R

/**
 * 快捷入口：名称、图标
 */
enum class FastEntryType(val title: String, @DrawableRes val icon: Int) {
    HOME("首页", R.drawable.shop_ic_fast_entry_home),
    SEARCH("搜索", R.drawable.shop_ic_fast_entry_search),
    MESSAGE("消息", R.drawable.shop_ic_fast_entry_message),
    SHOP_CAR("购物车", R.drawable.shop_ic_fast_entry_shop_car),
    COLLECT("我的收藏", R.drawable.shop_ic_fast_entry_collect),
    FEEDBACK("意见反馈", R.drawable.shop_ic_fast_entry_feedback),
    /**
     * FOOD_POINT uses the footprint label and icon and opens the browse record page.
     */
    FOOD_POINT("我的足迹", R.drawable.shop_ic_fast_entry_footprint)
}
