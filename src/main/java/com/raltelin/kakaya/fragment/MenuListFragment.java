/*
 * Lists string menu entries passed in the arguments and keeps exactly one selected. newInstance
 * stores the list, initView reads it back into the adapter, and the click listener reports changes
 * to the parent fragment. The parent must be a TopicFragment, or the cast in the listener fails.
 * Only a valid tap on a different entry moves the selection and requests new content, so the
 * highlighted entry and the shown content stay in step.
 */
package com.raltelin.kakaya.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.adapter.MenuAdapter;
import com.raltelin.kakaya.base.BaseNormalFragment;

import java.util.ArrayList;

import listener.OnItemClickListener;

/**
 * Left menu of TopicFragment. The first entry starts selected; tapping another one selects it and
 * has TopicFragment show that entry's ContentFragment.
 */
public class MenuListFragment extends BaseNormalFragment {
    /**
     * Assigned in initView; null before the view is built.
     */
    public RecyclerView recyclerView;
    public MenuAdapter adapter;
    /**
     * Same list the adapter shows, so a position from a click indexes both.
     */
    public ArrayList<String> menus;

    /**
     * The list goes into the arguments bundle, so it survives the fragment being recreated;
     * initView reads it under the same "menus" key.
     */
    public static MenuListFragment newInstance(ArrayList<String> menus) {
        Bundle args = new Bundle();
        args.putStringArrayList("menus", menus);
        MenuListFragment fragment = new MenuListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_list;
    }

    @Override
    public void initView(View rootView) {
        menus = getArguments().getStringArrayList("menus");
        recyclerView = rootView.findViewById(R.id.rv_menu_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new MenuAdapter(_mActivity);
        recyclerView.setAdapter(adapter);
        adapter.setDatas(menus);
        // Only marks the first entry; no content switch is requested from here.
        adapter.selectPosition(0);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, RecyclerView.ViewHolder viewHolder) {
                // A tap on the selected entry, or on a row already gone, changes nothing.
                if (position == RecyclerView.NO_POSITION || position == adapter.selectedPosition) {
                    return;
                }
                // Selection moves before the parent swaps content, and the content is built from
                // the same index. For example, tapping index 2 selects row 2 and shows
                // ContentFragment for menus.get(2).
                adapter.selectPosition(position);
                ((TopicFragment) getParentFragment()).switchContentFragment(ContentFragment.newInstance(menus.get(position)));
            }
        });
    }
}
