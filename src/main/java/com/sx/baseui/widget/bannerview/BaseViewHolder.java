/*
 * Holds one banner page's view and gives typed lookup of its children by id, plus a shortcut that
 * sets text on a TextView child.
 */
package com.sx.baseui.widget.bannerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one banner page; it finds the page's views by id.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }

    /**
     * The id must name a TextView inside this page's view.
     */
    public void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
    }
}
