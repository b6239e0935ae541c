package com.sx.bridge.fragment.listener

/**
 * What a host of the distribution goods list hears from it.
 */
interface DistributionGoodsListListener
