/*
 * Dialog with no title, a transparent window background and the loading_dialog layout, which
 * neither the back key nor an outside touch can cancel, so code must dismiss it.
 */
package com.raltelin.kakaya.customeview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.raltelin.kakaya.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context){
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//除去title
        this.setContentView(R.layout.loading_dialog);
        this.setCancelable(false);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置窗口透明
    }
}
