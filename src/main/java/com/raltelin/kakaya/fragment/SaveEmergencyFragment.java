/*
 * Edits a fixed number of emergency contacts, each with a mobile, a name and a relation id.
 * newInstance passes the existing contacts and the row count. initView asks the presenter for the
 * relation options, and getEmergencySuccess builds one request row per count, fills it from the
 * existing contacts and binds the adapter. Tapping a row's ll_delete child remembers that row and
 * opens a bottom sheet of relations. Choosing one posts an EventRelationMessage of type 2008,
 * which onRelationEvent writes into the remembered row. Save sends all rows once each is complete;
 * on success it posts type 2005 and pops.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import contract.SaveEmergencyView;
import app.presenter.EmergencyPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.EmergencyRelationAdapter;
import com.raltelin.kakaya.adapter.SaveEmergencyAdapter;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.ContactsDTO;
import com.raltelin.kakaya.bean.EmergencyContactRequestBean;
import com.raltelin.kakaya.bean.EmergencyRelationBean;
import com.raltelin.kakaya.bean.EmergencyRequestBean;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.EventRelationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveEmergencyFragment extends BaseBackMvpFragment<EmergencyPresenter> implements SaveEmergencyView {

    public ImageView backButton;
    public TextView titleText;
    public ByRecyclerView contactList;
    public Button saveButton;

    /**
     * Number of rows to build, independent of how many contacts were passed.
     */
    public int contactCount;
    public ArrayList<ContactsDTO> contacts;
    public SaveEmergencyAdapter contactAdapter;
    public List<EmergencyRelationBean> relations; // 选择关系数据
    /**
     * -1 means no row has been tapped yet; onRelationEvent ignores relation events while it holds
     * that value.
     */
    public int selectedIndex = -1;
    /**
     * Created on the first call to showRelationPicker and reused on later calls.
     */
    public BottomSheetDialog relationDialog;

    /**
     * The same list instance is handed to the adapter, so changes made here show after
     * notifyDataSetChanged.
     */
    public List<EmergencyRequestBean> requests;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_save_emergency;
    }

    public static SaveEmergencyFragment newInstance(List<ContactsDTO> contactsDTO, int contactNum) {
        Bundle args = new Bundle();
        // The cast needs the caller's list to really be an ArrayList, or it throws
        // ClassCastException.
        args.putParcelableArrayList("contacts", (ArrayList<? extends Parcelable>) contactsDTO);
        args.putInt("contact_num", contactNum);
        SaveEmergencyFragment fragment = new SaveEmergencyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        contacts = arguments.getParcelableArrayList("contacts");
        contactCount = arguments.getInt("contact_num");
        int statusHeight = BarUtils.getStatusBarHeight();
        view.findViewById(R.id.headLayout).setPadding(0, statusHeight, 0, 0);
        backButton = view.findViewById(R.id.backButton);
        titleText = view.findViewById(R.id.titleText);
        contactList = view.findViewById(R.id.contactList);
        saveButton = view.findViewById(R.id.saveButton);
        presenter = new EmergencyPresenter();
        presenter.attachView(this);
        // Rows are only built when this load succeeds; until then requests stays empty and the
        // save button does nothing.
        presenter.loadEmergencyContacts();

        requests = new ArrayList<>();

        bindBackButton(backButton);
        setupRecycler();

        titleText.setText("紧急联系人");
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 添加紧急联系人
                if (requests.isEmpty()) {
                    return;
                }
                // 检查内容是否填写完成
                for (EmergencyRequestBean requestBean : requests) {
                    // A single incomplete row blocks the whole save.
                    if (requestBean.isNotComplete()){
                        AppUtils.showToast(_mActivity, "请填写完所有内容！");
                        return;
                    }
                }
                EmergencyContactRequestBean requestBean = new EmergencyContactRequestBean();
                requestBean.setRelation(requests);
                presenter.saveEmergencyContact(requestBean);
            }
        });
        contactList.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        contactList.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                if (view.getId() == R.id.ll_delete) {
                    // 打开选择关系页面
                    selectedIndex = position;
                    showRelationPicker(relations);
                }
            }
        });
    }

    public final void setupRecycler() {


    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void saveEmergencyFailed(String message) {
        AppUtils.showToast(getContext(), message);
    }

    @Override
    public void saveEmergencySuccess(Object o) {
        AppUtils.showToast(_mActivity, "保存成功");
        EventMessage eventMessage = new EventMessage(2005, "保存紧急联系人成功");
        EventBus.getDefault().post(eventMessage);
        pop();
    }

    @Override
    public void getEmergencySuccess(List<EmergencyRelationBean> beans) {
        HashMap<Integer, String> relationMap = new HashMap<>();
        // For example, with contactCount 3 and one contact passed, row 0 is pre-filled and rows 1
        // and 2 stay blank.
        for (int i = 0; i < contactCount; i++) {
            EmergencyRequestBean requestBean = new EmergencyRequestBean();
            if (contacts != null && contacts.size() > i) {
                ContactsDTO contact = contacts.get(i);
                requestBean.setMobile(contact.getMobile());
                requestBean.setName(contact.getName());
                requestBean.setRelation(contact.getRelation());
            }
            requests.add(requestBean);
        }
        relations = beans;
        // Maps each relation id to its display name so the adapter can show names for the stored
        // ids.
        for (int i = 0; i < relations.size(); i++) {
            EmergencyRelationBean bean = beans.get(i);
            relationMap.put(bean.getId(), bean.getName());
        }
        contactAdapter = new SaveEmergencyAdapter(R.layout.item_create_emergency, requests, relationMap);
        contactList.setAdapter(contactAdapter);
    }

    @Override
    public void getEmergencyFailed(String message) {
        AppUtils.showToast(getContext(), message);
    }

    @Override
    public void reLogin() {
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }


    public int getPeekHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Integer division gives about two thirds of the screen; for example, 1920 gives 1920 -
        // 640 = 1280.
        return screenHeight - screenHeight / 3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onRelationEvent(EventRelationMessage message){
        if (message.getType() == 2008){
            if (selectedIndex != -1){
                // Stores only the relation id; the adapter turns it back into a name through
                // relationMap.
                requests.get(selectedIndex).setRelation(message.getBean().getId());
                contactAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void showRelationPicker(List<EmergencyRelationBean> beans) {
        // The relation list is captured on the first call, so later calls show that same list even
        // if a different one is passed.
        if (relationDialog == null) {
            View relationLayout = View.inflate(_mActivity, R.layout.popup_relation_list, null);
            ByRecyclerView relationList = relationLayout.findViewById(R.id.contactList);
            EmergencyRelationAdapter relationAdapter = new EmergencyRelationAdapter(R.layout.item_relation_text, beans);
            LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            relationList.setLayoutManager(layoutManager);
            relationList.setAdapter(relationAdapter);
            relationList.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    EventRelationMessage message = new EventRelationMessage();
                    message.setType(2008);
                    message.setBean(beans.get(position));
                    // With the POSTING thread mode, onRelationEvent runs inside this post call, so
                    // the row is updated before the sheet closes.
                    EventBus.getDefault().post(message);
                    relationDialog.dismiss();
                }
            });
            relationDialog = new BottomSheetDialog(_mActivity, R.style.CustomBottomSheetDialog);
            relationDialog.setContentView(relationLayout);
            // BottomSheetDialog places the content inside its bottom sheet container; the behavior
            // is taken from that parent, not from the content view.
            View parent = (View) relationLayout.getParent();
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parent);
            behavior.setPeekHeight(getPeekHeight());
        }

        relationDialog.show();
    }
}
