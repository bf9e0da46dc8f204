/*
 * Collects real-name details: name, ID number, a salary band, a table count and photos of both
 * sides of the ID card. Tapping a card image opens an EasyPhotos album with request code 2001
 * (front) or 2002 (back). onActivityResult passes the first picked photo to onPhotoSelected and
 * previews it, and onPhotoSelected records the code and asks the presenter for an OSS STS token.
 * getOssTokenSuccess then calls uploadPhoto, which uploads synchronously and stores the object URL
 * in photoUrls under that code. selectedPhoto and pendingRequestCode are shared between picking
 * and uploading, so a new pick made before the token arrives overwrites the earlier one.
 * validateAndSubmit checks that both URLs and the name are present.
 */
package com.raltelin.kakaya.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.common.GlideImageLoader;

import app.presenter.OssTokenPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.FaceRecognitionResultBean;
import com.raltelin.kakaya.bean.FaceTokenBean;
import com.raltelin.kakaya.bean.IdCardResponseBean;
import com.raltelin.kakaya.bean.OssTokenBean;
import com.raltelin.kakaya.bean.TrueNameResponseBean;

import com.huantansheng.easyphotos.EasyPhotos;

import contract.OssTokenView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 个人信息采集
 */

public class TrueNameFragment extends BaseBackMvpFragment<OssTokenPresenter> implements OssTokenView, View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView idFrontView;
    public ImageView idBackView;
    public ImageView handPhotoView;

    public EditText nameEdit;
    public EditText idNumberEdit;

    public LabelsView salaryLabels;
    /**
     * The default equals the first salary label and holds until the user taps a label.
     */
    public String salary = "750以上";
    public LabelsView tableCountLabels;
    /**
     * The default equals the first table-count label and holds until the user taps a label.
     */
    public String tableCount = "无";

    public Button submitButton;
    public Photo selectedPhoto;

    /**
     * Maps request code 2001 (front) or 2002 (back) to the uploaded object URL. A side with no
     * entry has not been uploaded successfully.
     */
    public HashMap<Integer,String> photoUrls;
    /**
     * A value of -1 means no photo has been picked yet. In that case uploadPhoto still uploads but
     * records no URL.
     */
    public int pendingRequestCode = -1;

    public static TrueNameFragment newInstance() {
        Bundle args = new Bundle();
        TrueNameFragment fragment = new TrueNameFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_true_name;
    }

    @Override
    public void initView(View view) {
        backButton = view.findViewById(R.id.iv_my_back);
        titleView = view.findViewById(R.id.tv_my_top_nav);
        subtitleView = view.findViewById(R.id.tv_my_tips);
        idFrontView = view.findViewById(R.id.iv_bind_font);
        idBackView = view.findViewById(R.id.iv_bind_back);
        handPhotoView = view.findViewById(R.id.iv_bind_hand_photo);
        nameEdit = view.findViewById(R.id.et_true_name);
        idNumberEdit = view.findViewById(R.id.et_true_number);
        salaryLabels = view.findViewById(R.id.lb_salary);
        tableCountLabels = view.findViewById(R.id.lb_table_count);
        submitButton = view.findViewById(R.id.btn_true_name);

        bindBackButton(backButton);
        //设置标题

        titleView.setText(getResources().getString(R.string.mine_truename));

        // The map must exist before the click listeners are set, because the submit button reads
        // it in validateAndSubmit.
        photoUrls = new HashMap<>();
        idFrontView.setOnClickListener(this);
        idBackView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        List<String> tableCountList = new ArrayList<>();
        tableCountList.add("无");
        tableCountList.add("1-5台");
        tableCountList.add("6-10台");
        tableCountList.add("16-20台");
        tableCountList.add("21-25台");
        tableCountList.add("25台以上");
        tableCountLabels.setLabels(tableCountList);

        tableCountLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Stores the tapped label's text, which is the same string added to
                // tableCountList.
                TrueNameFragment.this.tableCount = (String) data;
            }
        });
        List<String> salaryList = new ArrayList<>();
        salaryList.add("750以上");
        salaryList.add("750-700");
        salaryList.add("700-650");
        salaryList.add("650-600");
        salaryList.add("600-550");
        salaryList.add("550-500");
        salaryList.add("500以下");
        salaryLabels.setLabels(salaryList);
        salaryLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Stores the tapped label's text, which becomes the chosen salary band.
                TrueNameFragment.this.salary = (String) data;
            }
        });
        presenter = new OssTokenPresenter();
        presenter.attachView(this);

    }

    public final void onPhotoSelected(ArrayList<Photo> resultPhotos, int requestCode){
        pendingRequestCode = requestCode;
        // Only the first returned photo is used, even if more are selected.
        selectedPhoto = resultPhotos.get(0);
        Log.d("adadadadadadad","PHOTO: "+selectedPhoto.toString());
        // 根据不同按钮获取不同key
        presenter.loadOssToken();
    }

    public final void validateAndSubmit(){
        // TextUtils.isEmpty treats a missing map entry (null) as empty. For example, if only the
        // front is uploaded, get(2002) is null and the toast asks for the ID card images.
        if(TextUtils.isEmpty(photoUrls.get(2001)) || TextUtils.isEmpty(photoUrls.get(2002)) ){
            AppUtils.showToast(_mActivity,"请上传身份证图片");
            return;
        }
        // This check runs only after both photos have passed the check above.
        if(TextUtils.isEmpty(nameEdit.getText().toString())){
            AppUtils.showToast(_mActivity,"请填写姓名");
            return;
        }

    }

    @Override
    public void getOssTokenSuccess(OssTokenBean ossTokenBean) {
        // 获取 token成功后调用上传方法
        uploadPhoto(ossTokenBean);
    }

    @Override
    public void getOssTokenFailed(String msg) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    public final void uploadPhoto(OssTokenBean ossTokenBean){
        // The temporary credentials come from the response body, while the endpoint comes from the
        // top level of the same bean.
        OssTokenBean.BodyDTO.CredentialsDTO credentialsDTO = ossTokenBean.getBody().getCredentials();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(credentialsDTO.getAccessKeyId(), credentialsDTO.getAccessKeySecret(), credentialsDTO.getSecurityToken());
        OSSClient oss = new OSSClient(_mActivity, ossTokenBean.getEndpoint(), credentialProvider);
        // The object key uses the current time in milliseconds, so separate uploads get distinct
        // names unless they happen within the same millisecond. Both card sides use the same
        // "_font" suffix.
        String key = "android/"+System.currentTimeMillis()+"_font"+".png";
        Log.d("TrueNameFragment", "objectKey: "+key);

        // If no photo has been picked, nothing is uploaded and photoUrls is unchanged.
        if(selectedPhoto!=null){
            PutObjectRequest put = new PutObjectRequest("sample-bucket", key, selectedPhoto.uri);
            try {
                // 同步上传
                PutObjectResult putResult = oss.putObject(put);
                Log.d("TrueNameFragment", "UploadSuccess");
                // The URL is recorded under the code captured in onPhotoSelected. This code
                // decides whether the upload counts as the front or the back.
                if(pendingRequestCode != -1){
                    photoUrls.put(pendingRequestCode, "https://sample-bucket.example/"+key);
                }
                Log.d("TrueNameFragment", putResult.getETag());
                Log.d("TrueNameFragment", putResult.getRequestId());


            } catch (ClientException e) {
                // A client-side failure only prints the stack trace. No URL is stored, so
                // validateAndSubmit keeps asking for the image.
                e.printStackTrace();
            } catch (ServiceException serviceException) {
                // 服务异常
                Log.e("TrueNameFragment", serviceException.getRequestId());
                // A server-side rejection only logs its request id, error code, host id and raw
                // message, and the side stays without a URL.
                Log.e("TrueNameFragment", serviceException.getErrorCode());
                Log.e("TrueNameFragment", serviceException.getHostId());
                Log.e("TrueNameFragment", serviceException.getRawMessage());
            }
        }

    }

    /**
     * 填写个人资料成功
     */
    public void setTrueNameSuccess(TrueNameResponseBean responseBean){

    }

    /**
     * 填写个人资料失败
     */
    public void setTrueNameFailed(String msg){

    }

    /**
     * 用户个人资料已填写
     */
    public void trueNameAlready(){

    }

    /**
     * 用户活体认证成功
     */
    public void authAlready() {

    }

    /**
     * 获取活体认证TOken 成功
     * @param faceTokenBean
     */
    public void getLiveTokenSuccessful(FaceTokenBean faceTokenBean){

    }

    /**
     * 获取活体认证TOken 失败
     * @param msg
     */
    public void getLiveTokenFailed(String msg){

    }

    /**
     * 获取人脸识别结果 失败
     */
    public void getFaceRecognitionResultFailed(){

    }
    /**
     * 获取人脸识别结果 成功
     */
    public void getFaceRecognitionResultSuccessful(FaceRecognitionResultBean responseBean){

    }

    /**
     * 人脸核身提交 成功
     */
    public void submitTrueNameFaceSuccess(IdCardResponseBean responseBean){

    }
    /**
     * 人脸核身提交 失败
     */
    public void submitTrueNameFaceFailed(String msg){

    }

    /**
     * 身份证 OCR 提交成功
     * @param responseBean
     */
    public void submitTrueNameSuccess(IdCardResponseBean responseBean){

    }


    /**
     * 身份证 OCR 提交失败
     * @param msg
     */
    public void submitTrueNameFailed(String msg){

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes match the ones passed to start() in onClick, which links each result
        // to its card side.
        switch (requestCode) {
            case 2001:
                // A cancelled pick (not RESULT_OK) leaves the current preview and photoUrls
                // untouched.
                if (resultCode == Activity.RESULT_OK) {
                    // 上传图片到服务器
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // The upload starts before the preview is drawn, and the preview appears
                    // whether or not the upload later succeeds.
                    onPhotoSelected(resultPhotos, 2001);
                        Glide.with(getContext())
                                .load(resultPhotos.get(0).path)
                                .into(idFrontView);

                }
                break;
            case 2002:
                if (resultCode == Activity.RESULT_OK) {
                    // 上传图片到服务器
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    onPhotoSelected(resultPhotos, 2002);
                    Glide.with(getContext())
                            .load(resultPhotos.get(0).path)
                            .into(idBackView);


                }
                break;

        }
    }


    @Override
    public void onClick(View v) {
        int cardId = v.getId();
        // Clicks are told apart by view id. The submit button validates the form, and each card
        // image opens the album with its own request code.
        switch (cardId){
            case R.id.btn_true_name:
                validateAndSubmit();
                break;
            case R.id.iv_bind_font:
                // Request code 2001 routes the picked photo to the front preview and to the
                // photoUrls key 2001.
                EasyPhotos.createAlbum(this, true,false, GlideImageLoader.getInstance())
                        .setFileProviderAuthority("com.raltelin.kakaya.fileprovider")
                        .start(2001);
                break;
            case R.id.iv_bind_back:
                // Request code 2002 routes the picked photo to the back preview and to the
                // photoUrls key 2002.
                EasyPhotos.createAlbum(this, true,false,GlideImageLoader.getInstance())
                        .setFileProviderAuthority("com.raltelin.kakaya.fileprovider")
                        .start(2002);
                break;
        }

    }

    @Override
    public void reLogin() {
        // reLogin starts LoginActivity on top of the current activity.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

}
