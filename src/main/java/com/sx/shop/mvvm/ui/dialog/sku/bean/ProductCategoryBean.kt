package com.sx.shop.mvvm.ui.dialog.sku.bean

import com.google.gson.annotations.SerializedName

/**
 * 商品分类
 */
data class ProductCategoryBean (

	@SerializedName("categoryId") var categoryId : Int?=null,
	@SerializedName("categoryName") var categoryName : String?=null,
	@SerializedName("icon") var icon : String?=null,
	@SerializedName("parentId") var parentId : Int?=null,
	@SerializedName("pic") var pic : String?=null
)
