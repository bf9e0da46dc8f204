/*
 * Holds the views of a cash topic block: a topic image, name and intro, then three product entries
 * numbered 1 to 3. Each entry has a layout, a product item container, a logo, a name and a rate
 * text. All are final fields set once from the subclass's constructor, so code fills entry N
 * through the fields ending in N.
 */
package com.raltelin.kakaya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout/layout_cash_topic.xml that the adapters fill.
 */
public abstract class LayoutCashTopicBinding extends ViewsOnlyBinding {
    /**
     * Containers layout1 to layout3 hold one product entry each; the productItem fields are
     * separate LinearLayouts belonging to the same entries.
     */
    public final LinearLayout layout1;

    public final LinearLayout layout2;

    public final LinearLayout layout3;

    public final LinearLayout productItem1;

    public final LinearLayout productItem2;

    public final LinearLayout productItem3;

    public final ImageView productLogo1;

    public final ImageView productLogo2;

    public final ImageView productLogo3;

    public final TextView productName1;

    public final TextView productName2;

    public final TextView productName3;

    public final TextView productRate1;

    public final TextView productRate2;

    public final TextView productRate3;

    public final ImageView topicImage;

    public final TextView topicIntro;

    public final TextView topicName;

    /**
     * Arguments are grouped by kind in alphabetical order: the three layouts, then the three
     * product items, logos, names and rates, and finally topicImage, topicIntro and topicName. A
     * subclass must pass them in exactly this order.
     */
    protected LayoutCashTopicBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout layout1,
            LinearLayout layout2,
            LinearLayout layout3,
            LinearLayout productItem1,
            LinearLayout productItem2,
            LinearLayout productItem3,
            ImageView productLogo1,
            ImageView productLogo2,
            ImageView productLogo3,
            TextView productName1,
            TextView productName2,
            TextView productName3,
            TextView productRate1,
            TextView productRate2,
            TextView productRate3,
            ImageView topicImage,
            TextView topicIntro,
            TextView topicName) {
        super(bindingComponent, root, localFieldCount);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.productItem1 = productItem1;
        this.productItem2 = productItem2;
        this.productItem3 = productItem3;
        this.productLogo1 = productLogo1;
        this.productLogo2 = productLogo2;
        this.productLogo3 = productLogo3;
        this.productName1 = productName1;
        this.productName2 = productName2;
        this.productName3 = productName3;
        this.productRate1 = productRate1;
        this.productRate2 = productRate2;
        this.productRate3 = productRate3;
        this.topicImage = topicImage;
        this.topicIntro = topicIntro;
        this.topicName = topicName;
    }
}
