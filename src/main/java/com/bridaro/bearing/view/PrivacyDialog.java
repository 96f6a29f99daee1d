/*
 * Gates the app on a one-time consent. The agreed flag lives in the private "privacy" preferences,
 * and showIfNeeded keeps showing a two-button dialog until the agree action stores it. The caller
 * learns from the return value whether a dialog is pending, and from the Callback which button was
 * pressed. Disagreeing stores nothing, so the dialog comes back on the next call.
 */
package com.bridaro.bearing.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.bridaro.bearing.R;

public class PrivacyDialog {

    private static final String PREFS_NAME = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the consent dialog and returns true while the user has not agreed yet; once agreed it
     * shows nothing and returns false.
     */
    public static boolean showIfNeeded(Activity activity, Callback callback) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as false, so on a first run the dialog is shown.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        // Cancel and outside-touch are both turned off, so the only way out of the dialog is one
        // of its two actions.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您在使用前仔细阅读《用户协议》和《隐私政策》。同意后即可开始使用本应用。")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("不同意", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        callback.onDisagree();
                    }
                })
                .addAction("同意", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // apply() updates the in-memory preferences at once and writes to disk
                        // later, so a second call in the same process already returns false.
                        prefs.edit().putBoolean(KEY_AGREED, true).apply();
                        dialog.dismiss();
                        callback.onAgree();
                    }
                })
                .create(R.style.QMUI_Dialog)
                .show();
        return true;
    }
}
