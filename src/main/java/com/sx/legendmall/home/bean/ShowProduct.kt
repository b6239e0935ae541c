/*
 * Pairs a name with a nullable, mutable list of products.
 */
package com.sx.legendmall.home.bean

data class ShowProduct(var name: String?,var productPage : ArrayList<Product>?)
