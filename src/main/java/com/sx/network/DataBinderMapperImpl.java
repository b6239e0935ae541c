package com.sx.network;

/**
 * Data-binding mapper of the network module, which has no binding layouts either: like baseui's,
 * it maps none and hands on to the base adapters' mapper.
 */
public class DataBinderMapperImpl extends com.sx.baseui.DataBinderMapperImpl {
}
