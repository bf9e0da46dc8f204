/*
 * Shows a vertical list of pictures whose URLs arrive in the arguments under "pic_url_key";
 * initView reads them back and hands them to a PictureListAdapter.
 */
package com.raltelin.kakaya.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.R;

import com.raltelin.kakaya.adapter.PictureListAdapter;
import com.raltelin.kakaya.base.BaseFragment;

import java.util.ArrayList;

import me.jingbin.library.ByRecyclerView;

/*
* 商品详情显示界面
* */
public class ProductDetailPicFragment extends BaseFragment {
    public ByRecyclerView recyclerView;
    public static ProductDetailPicFragment newInstance(ArrayList<String> urlList) {
        Bundle args = new Bundle();
        args.putStringArrayList("pic_url_key", urlList);
        ProductDetailPicFragment fragment = new ProductDetailPicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pic_detail_list;
    }

    @Override
    public void initView(View view) {
        // The list goes to the adapter as is. The fragment must be built through newInstance so
        // that the arguments exist.
        ArrayList<String> picUrlList = getArguments().getStringArrayList("pic_url_key");
        recyclerView = view.findViewById(R.id.recycler);
        PictureListAdapter adapter = new PictureListAdapter(R.layout.item_picture, picUrlList);
        // An empty click listener; item taps are not handled here.
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed, so it is handled further up.
        return false;
    }
}
