/*
 * Base for the app's QMUI fragments, with the same one-second failure tip, request-code-1025 hook
 * and EventBus and dialog cleanup as BaseActivity. The activity field is taken from getActivity
 * when the view is created and is used as the inflation context. lazyInit is an empty hook that
 * subclasses override for one-time work.
 */
package com.bridaro.bearing.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for fragments: inflates getLayoutId(), binds ButterKnife, then calls initView(). lazyInit()
 * runs only on the first onViewCreated call.
 */
public abstract class BaseFragment extends QMUIFragment {
    protected FragmentActivity activity;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;
    /**
     * This is instance state only, so a newly created fragment instance runs lazyInit again.
     */
    private boolean firstLoad = true;

    @Override
    protected View onCreateView(){
        activity = getActivity();
        // Inflating with a null parent means the root element's layout_ attributes are not applied
        // against a container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);//初始化布局
        ButterKnife.bind(this,view);//注册 ButterKnife
        initView();//初始化view
        return view;
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // 仅在第一次时执行
        if (firstLoad) {
            // firstLoad keeps this to once per fragment instance, even when onViewCreated runs again.
            lazyInit();
            firstLoad = false;
        }
    }

    protected void lazyInit() {

    }

    protected abstract int getLayoutId();

    protected void initView() {

    }

    //关闭提示框
    private void dismissTipDialog() {
        // Guards the delayed dismiss from showTipDialog against a dialog that is already closed.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    //展示提示框，1秒后关闭
    protected void showTipDialog(View view, String content) {
        QMUITipDialog.Builder tipDialogBuilder = new QMUITipDialog.Builder(getActivity());
        tipDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        tipDialogBuilder.setTipWord(content);
        tipDialog = tipDialogBuilder.create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    /**
     * The default hook only prints to standard output; override it to react when the user returns
     * from the request with code 1025.
     */
    protected void onSystemPermissionBack(){
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    //接收Activity返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 triggers the hook; every other result goes only to super.
        switch (requestCode) {
            case 1025:
                onSystemPermissionBack();
                break;
        }
    }

    @Override
    public void onDestroy() {
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if(null != tipDialog) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
