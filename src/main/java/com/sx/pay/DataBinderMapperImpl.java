package com.sx.pay;

/**
 * Data-binding mapper of the pay module, which has no binding layouts either: like baseui's,
 * it maps none and hands on to the base adapters' mapper.
 */
public class DataBinderMapperImpl extends com.sx.baseui.DataBinderMapperImpl {
}
