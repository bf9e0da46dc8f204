/*
 * Holds the four views of a horizontal home topic block, an image, a title, a subtitle and a
 * ByRecyclerView list, as final fields set once from the subclass's constructor.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.jingbin.library.ByRecyclerView;

/**
 * Views of layout/layout_home_hor_topic.xml that the adapters fill.
 */
public abstract class LayoutHomeHorTopicBinding extends ViewsOnlyBinding {
    public final ImageView imageView;

    public final ByRecyclerView recyclerView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * Arguments are in alphabetical field order: imageView, recyclerView, subtitleView, titleView.
     */
    protected LayoutHomeHorTopicBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView,
            ByRecyclerView recyclerView,
            TextView subtitleView,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
