/*
 * Shows a text page fetched from the server. initData reads an id from the "text_content_key"
 * extra and asks TextContentPresenter for it. getTextContentSuccess puts the remark in the title
 * and hands the content to renderContent. renderContent parses the content with RichText into
 * contentView, loading each embedded image with Glide as a bitmap and passing it back through the
 * RichText callback. The Glide callback writes imageWidth and the image getter reads it; the
 * failure and error callbacks do nothing, leaving the layout's default text.
 */
package com.raltelin.kakaya.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import contract.TextContentView;
import com.bumptech.glide.request.target.CustomTarget;
import app.presenter.TextContentPresenter;
import richtext.ImageGetter;
import richtext.RichText;
import richtext.RichTextListener;
import com.bumptech.glide.request.transition.Transition;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseMvpActivity;
import com.raltelin.kakaya.bean.TextContentBean;

import java.util.List;

public class TextContentActivity extends BaseMvpActivity<TextContentPresenter> implements TextContentView {
    public ImageView backButton;
    public TextView titleView;
    public TextView contentView;
    /**
     * Width in pixels of the most recently loaded image, 0 before any image finishes; after a
     * 720-pixel-wide bitmap loads, getImageWidth returns 720.
     */
    public int imageWidth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_content;
    }

    @Override
    public void initData() {
        // A missing extra yields null, which is passed to the presenter unchanged.
        String id = getIntent().getStringExtra("text_content_key");
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        int top = BarUtils.getStatusBarHeight();
        findViewById(R.id.rl_mail_root).setPadding(0, top, 0, 0);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Views are bound and the back button wired before the request, so any callback finds
        // titleView and contentView already set.
        presenter = new TextContentPresenter();
        presenter.attachView(this);
        presenter.getTextContent(id);
    }

    @Override
    public void getTextContentSuccess(TextContentBean textContentBean) {
        titleView.setText(textContentBean.getRemark());
        renderContent(textContentBean.getContent());
    }

    @Override
    public void reLogin() {
        ActivityUtils.startActivity(new Intent(TextContentActivity.this, LoginActivity.class));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String err) {

    }

    public final void renderContent(String source) {
        // Without LinkMovementMethod, links in the rendered text would not respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance()); //设置超链接可以点击

        RichText.from(source)
                .imageGetter(new ImageGetter() {
                    @Override
                    public int getImageWidth() {
                        return imageWidth;
                    }

                    @Override
                    public boolean isAutoFix() {
                        return false;
                    }

                    @Override
                    public Drawable getPlaceholder() {
                        // Drawn in an image's place until its bitmap arrives.
                        return ContextCompat.getDrawable(TextContentActivity.this, R.drawable.img_loading);
                    }

                    @Override
                    public void loadImage(String source, ImageGetter.ImageGetterCallback callback) {
                        Glide.with(TextContentActivity.this)
                                .asBitmap()
                                .load(source)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Each finished load overwrites the shared width before
                                        // handing the bitmap back, so getImageWidth returns the
                                        // width of whichever image completed last.
                                        imageWidth = resource.getWidth();
                                        callback.onImageReady(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                })
                .listener(new RichTextListener() {
                    @Override
                    public void onUrlClick(Context context, String imageUrl) {

                    }

                    @Override
                    public void onImageClick(Context context, List<String> imageUrls, int currentIndex) {
                    }
                })
                .into(contentView);
    }

    @Override
    public void getTextContentFailed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
