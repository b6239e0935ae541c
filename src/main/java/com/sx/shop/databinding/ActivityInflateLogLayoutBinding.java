/*
 * Holds the log layout's five views as final fields: two text views, two edit fields and a
 * RecyclerView. The protected constructor assigns them once, after ViewDataBinding is built.
 */
package com.sx.shop.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.sx.baseui.widget.SxTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_inflate_log_layout.xml: the views it names by id. */
public abstract class ActivityInflateLogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SxTextView tvLogName;

    @NonNull
    public final EditText logCodeEt;

    @NonNull
    public final EditText noteEt;

    @NonNull
    public final RecyclerView uploadRv;

    @NonNull
    public final SxTextView tvCommit;

    /**
     * logCodeEt and noteEt share a type, as do tvLogName and tvCommit, so swapping either pair
     * compiles but binds the wrong view.
     */
    protected ActivityInflateLogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SxTextView tvLogName, EditText logCodeEt, EditText noteEt, RecyclerView uploadRv, SxTextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLogName = tvLogName;
        this.logCodeEt = logCodeEt;
        this.noteEt = noteEt;
        this.uploadRv = uploadRv;
        this.tvCommit = tvCommit;
    }
}
