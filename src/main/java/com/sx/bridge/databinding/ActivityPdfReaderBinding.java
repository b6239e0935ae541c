// The data binding of activity_pdf_reader, in the form the data-binding compiler writes.
package com.sx.bridge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's one view with an id as a public final field, filled by the concrete binding
 * from its mapped view array.
 */
public abstract class ActivityPdfReaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView pdfImageView;
    protected ActivityPdfReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView pdfImageView
    ) {
        // The field count goes to ViewDataBinding unchanged; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfImageView = pdfImageView;
    }
}
