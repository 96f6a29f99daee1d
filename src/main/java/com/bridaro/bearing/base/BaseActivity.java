/*
 * Base for the app's activities. onCreate sets the status-bar mode from isLightStatusBar, stores
 * the activity and context references and plays the push-left enter animation. It then runs
 * beforeSetContent, setContentView with getLayoutId, ButterKnife binding and initView in that
 * order. Subclasses can show a failure or success tip that closes after one second, or a loading
 * dialog that stays open until dismissLoadingDialog. Results with request code 1025 go to the
 * onSystemPermissionBack hook, and onDestroy unregisters from EventBus and cancels both dialogs.
 */
package com.bridaro.bearing.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.bridaro.bearing.R;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    /**
     * Both fields point to this activity once onCreate assigns them after super.onCreate, and are
     * null before that.
     */
    protected BaseActivity activity;
    protected Context context;

    private QMUITipDialog loadingDialog;
    /**
     * showTipDialog and showAlertTipDialog share this field and each call overwrites it, so a
     * pending timer or onDestroy only closes the newest tip.
     */
    private QMUITipDialog tipDialog;
    //关闭加载框
    protected void dismissLoadingDialog() {
        if(null!=loadingDialog){
            loadingDialog.dismiss();
        }
    }

    //关闭提示框
    private void dismissTipDialog() {
        // The isShowing check covers a timer that fires after the dialog was already closed; the
        // timer acts on whatever tipDialog refers to when it runs.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    //   在onCreate -setContentView之前调用
    protected boolean isLightStatusBar() {
        // Subclasses return false to take the setStatusBarDarkMode branch in onCreate.
        return true;
    }

    //   在setContentView之前调用
    protected void beforeSetContent() {

    }

    //   在init之前调用：设置对象
    protected abstract int getLayoutId();

    protected abstract void initView();


    //展示提示框，1秒后关闭
    protected void showTipDialog(View view, String content) {
        QMUITipDialog.Builder tipDialogBuilder = new QMUITipDialog.Builder(this);
        tipDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        tipDialogBuilder.setTipWord(content);
        tipDialog = tipDialogBuilder.create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    /**
     * @param content 展示加载提示框
     */
    protected void showLoadingDialog(String content) {
        // Overwriting the field drops the reference to any earlier loading dialog without
        // dismissing it, so dismissLoadingDialog can only close the latest one.
        loadingDialog = null;
        QMUITipDialog.Builder loadingDialogBuilder = new QMUITipDialog.Builder(this);
        loadingDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        loadingDialogBuilder.setTipWord(content);
        loadingDialog = loadingDialogBuilder.create();
        loadingDialog.show();
    }

    //展示提示状态框，1秒后关闭
    protected void showAlertTipDialog(View view, String content) {
        QMUITipDialog.Builder tipDialogBuilder = new QMUITipDialog.Builder(this);
        tipDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        tipDialogBuilder.setTipWord(content);
        tipDialog = tipDialogBuilder.create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    protected void onSystemPermissionBack(){
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1025:
                onSystemPermissionBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar())
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        else
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        beforeSetContent();
        setContentView(getLayoutId());
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout, and initView comes after binding so its fields are already set.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if(null != tipDialog){
            tipDialog.cancel();
            tipDialog = null;
        }
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
