/*
 * Shows a title and a message in a QMUI message dialog that has a single confirm action.
 */
package com.bridaro.bearing.view;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.bridaro.bearing.R;

public class ResultDialogs {

    /**
     * Shows the option the turntable stopped on, under the theme's title.
     */
    public static void show(Activity activity, String title, String result) {
        // Nothing is returned and no callback is taken, so the caller cannot tell when the dialog
        // has been closed.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle(title)
                .setMessage(result)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Dismissing is the only effect of the confirm button.
                        dialog.dismiss();
                    }
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }
}
