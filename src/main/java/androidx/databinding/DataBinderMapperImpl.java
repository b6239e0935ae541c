/*
 * Adds the one app-module mapper at construction, and every lookup then goes through
 * MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil asks: it joins the app module's mapper and, through it,
 * the mappers of every module the app is built from.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sx.legendmall.DataBinderMapperImpl());
    }
}
