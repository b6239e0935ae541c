/*
 * Holds typed references to an anti-fake screen's input field and find text view; the protected
 * constructor passes the component, root and field count to ViewDataBinding and keeps the edit
 * field and the find view in public final fields.
 */
package com.sx.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sx.baseui.widget.shape.view.ShapeEditText;

public abstract class ActivityAntiFakeBinding extends ViewDataBinding {
    @NonNull
    public final ShapeEditText antiFakeEt;
    @NonNull
    public final TextView findTv;
    protected ActivityAntiFakeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeEditText antiFakeEt, TextView findTv, TextView hintTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.antiFakeEt = antiFakeEt;
        this.findTv = findTv;

    }
}
