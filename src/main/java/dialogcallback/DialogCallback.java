/*
 * Supplies the ids and hooks for one dialog: a theme and a layout id, then code that runs on the
 * inflated view and on the window. Every hook receives the fragment, and initView also receives
 * its content view.
 */
package dialogcallback;

import android.view.View;
import android.view.Window;

import com.raltelin.kakaya.dialog.BaseDialogFragment;

/**
 * Configures a BaseDialogFragment: its theme (-1 for the default), its layout, the setup of the
 * inflated view, the window style, and what happens on cancel and dismiss.
 */
public interface DialogCallback {
    int bindTheme();

    int bindLayout();

    void initView(BaseDialogFragment dialog, View contentView);

    void setWindowStyle(Window window);

    void onCancel(BaseDialogFragment dialog);

    void onDismiss(BaseDialogFragment dialog);
}
