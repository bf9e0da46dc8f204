/*
 * An abstract DialogFragment that shows its content as a full-width sheet anchored to the bottom
 * of the screen, using the BottomDialog style. Subclasses supply only the view, through
 * createContentView.
 */
package com.raltelin.kakaya.customeview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.raltelin.kakaya.R;

public abstract class BottomDialog extends DialogFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL,R.style.BottomDialog);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Done here because the dialog already exists but has no content yet, and a window feature
        // has to be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The copied attributes have to be written back to the window for gravity and width to
        // take effect.
        window.setAttributes(wlp);
        return createContentView(inflater, container);
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);
}
