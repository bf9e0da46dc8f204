/*
 * Loads six bundled rent-rule images into six fixed ImageViews with Glide, using its list options.
 * Nothing is passed in; the i-th view gets the i-th entry of imageResIds.
 */
package com.raltelin.kakaya.fragment;

import android.view.View;
import android.widget.ImageView;

import imageoptions.GlideRequestOptions;

import com.raltelin.kakaya.R;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.base.BaseFragment;

import java.util.ArrayList;

/*
* 租赁规则
* */
public class RentRuleFragment extends BaseFragment {
    public ImageView ivRule1;
    public ImageView ivRule2;
    public ImageView ivRule3;
    public ImageView ivRule4;
    public ImageView ivRule5;
    public ImageView ivRule6;
    /**
     * The order must follow the views iv_rent_rule1 to iv_rent_rule6: index i of this array goes
     * to the i-th view in initView's list.
     */
    public int[] imageResIds = new int[]{
            R.mipmap.img_rent_rule_1,
            R.mipmap.img_rent_rule_2,
            R.mipmap.img_rent_rule_3,
            R.mipmap.img_rent_rule_4,
            R.mipmap.img_rent_rule_5,
            R.mipmap.img_rent_rule_6,
    };
    public static RentRuleFragment newInstance() {
        RentRuleFragment fragment = new RentRuleFragment();
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_rent_rule_layout;
    }

    @Override
    public void initView(View view) {
        ivRule1 = view.findViewById(R.id.iv_rent_rule1);
        ivRule2 = view.findViewById(R.id.iv_rent_rule2);
        ivRule3 = view.findViewById(R.id.iv_rent_rule3);
        ivRule4 = view.findViewById(R.id.iv_rent_rule4);
        ivRule5 = view.findViewById(R.id.iv_rent_rule5);
        ivRule6 = view.findViewById(R.id.iv_rent_rule6);
        ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(ivRule1);
        imageViews.add(ivRule2);
        imageViews.add(ivRule3);
        imageViews.add(ivRule4);
        imageViews.add(ivRule5);
        imageViews.add(ivRule6);
        GlideRequestOptions glideRequestOptions = new GlideRequestOptions();
        GlideRequestOptions requestOptions = glideRequestOptions.listOptions();
        // The loop runs over the views, so the array needs at least as many entries as there are
        // views; both hold six.
        for (int i = 0 ; i < imageViews.size(); i ++) {
            ImageView imageView = imageViews.get(i);
            int resId = imageResIds[i];
            Glide.with(getContext())
                    .asBitmap()
                    .load(resId)
                    .apply(requestOptions)
                    .into(imageView);
        }

    }
}
