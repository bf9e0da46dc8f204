/*
 * Shows a page of server-provided text for a string key, with the key used as the title. initView
 * asks TextContentPresenter for the content, and getTextContentSuccess first sets the raw string
 * and then renders it as HTML through RichText. Images load through Glide, sized to the content
 * view's width and shown with a placeholder until ready. Errors and failures leave the page empty
 * without a message.
 */
package com.raltelin.kakaya.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import richtext.ImageGetter;

import com.bumptech.glide.request.target.CustomTarget;

import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.TextContentBean;

import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import app.presenter.TextContentPresenter;

import contract.TextContentView;

public class TextContentFragment extends BaseBackMvpFragment<TextContentPresenter> implements TextContentView {
    /**
     * The key is stored under "text_content_key", the same name initView reads back.
     */
    public static TextContentFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("text_content_key", key);
        TextContentFragment fragment = new TextContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.text_content_fragment;
    }

    public ImageView backButton;
    public TextView titleText;
    public TextView contentText;

    @Override
    public void initView(View view) {
        String key = getArguments().getString("text_content_key");
        int statusBarHeight = BarUtils.getStatusBarHeight();
        view.findViewById(R.id.toolbar).setPadding(0, statusBarHeight, 0, 0);
        backButton = view.findViewById(R.id.back_icon);
        titleText = view.findViewById(R.id.t_title);
        contentText = view.findViewById(R.id.content);
        // The key itself becomes the visible title, for example "match".
        titleText.setText(key);
        bindBackButton(backButton);
        presenter = new TextContentPresenter();
        presenter.attachView(this);
        presenter.getTextContent(key);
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


    @Override
    public void getTextContentFailed() {

    }

    @Override
    public void getTextContentSuccess(TextContentBean textContentBean) {
        // The raw string is set first; loadRichText then renders the same string into the same
        // view.
        contentText.setText(textContentBean.getContent());
        loadRichText(textContentBean.getContent());
    }

    /**
     * Opens the login screen as a new activity.
     */
    @Override
    public void reLogin() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
    /**
     * Screen width minus the text view's horizontal padding; for example, 1080 - 32 - 32 = 1016
     * pixels. Returned from getImageWidth() below.
     */
    public final int getContentWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels - contentText.getPaddingLeft() - contentText.getPaddingRight();
    }

    public final void loadRichText(String html) {
        // LinkMovementMethod lets links inside the rendered text respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        richtext.RichText.from(html)
                .imageGetter(new ImageGetter() {
                    @Override
                    public Drawable getPlaceholder() {
                        return ContextCompat.getDrawable(_mActivity, R.drawable.pla);
                    }

                    @Override
                    public void loadImage(String bitUrl, final ImageGetter.ImageGetterCallback callback) {
                        // Glide decodes the image as a Bitmap and hands it to RichText's callback
                        // once ready; onLoadCleared does nothing.
                        com.bumptech.glide.Glide.with(_mActivity).asBitmap().load(bitUrl).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                callback.onImageReady(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                    }

                    // Images are sized to the width computed by getContentWidth().
                    @Override
                    public int getImageWidth() {
                        return getContentWidth();
                    }

                    @Override
                    public boolean isAutoFix() {
                        return false;
                    }
                })
                .listener(new richtext.RichTextListener() {
                    // Image and link taps are received but ignored.
                    @Override
                    public void onImageClick(Context context, List<String> urls, int currentIndex) {
                    }

                    @Override
                    public void onUrlClick(Context context, String url) {
                    }
                })
                .into(contentText);

    }
}
