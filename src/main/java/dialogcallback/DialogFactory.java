/*
 * bindDialog is given the host Activity to build the dialog with, and setWindowStyle is given a
 * Window to adjust.
 */
package dialogcallback;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

/**
 * Builds the Dialog a BaseDialogFragment shows, and styles its window.
 */
public interface DialogFactory {
    Dialog bindDialog(Activity activity);

    void setWindowStyle(Window window);
}
