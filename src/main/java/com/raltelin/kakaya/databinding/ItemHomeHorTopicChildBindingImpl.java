/*
 * mapBindings sorts the six id-tagged views into a seven-slot array through the static table; the
 * private constructor casts each slot into its parent field and retags the root.
 */
package com.raltelin.kakaya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.raltelin.kakaya.R;

/**
 * Maps the views of layout/item_home_hor_topic_child.xml. It declares no variables: nothing to bind.
 */
public class ItemHomeHorTopicChildBindingImpl extends ItemHomeHorTopicChildBinding {
    /**
     * Six ids take slots 1 to 6 with the images first; slot 0 is left unassigned, so seven slots
     * are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_image, 1);
        sViewsWithIds.put(R.id.second_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.tag_text, 6);
    }

    public ItemHomeHorTopicChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemHomeHorTopicChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images take slots 1 and 2 and the first and third parameters; priceText, the second
        // parameter, reads slot 5, and titleText, the last, reads slot 3.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }
}
