/*
 * Shows the app name and maker from AppConfigInfo and the installed version under a titled
 * toolbar; the screen handles no clicks.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.databinding.ActivityAboutBinding;
import com.brarefen.common.utils.AppConfigInfo;

/**
 * 关于我们: the app's name, version and maker.
 */
public class AboutActivity extends WrapperBaseActivity<ActivityAboutBinding, BasePresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_about);
    }

    @Override
    public void initView() {
        initToolBar("关于我们");
        binding.tvAppName.setText(AppConfigInfo.APP_NAME);
        binding.tvCompany.setText(AppConfigInfo.APP_COMPANY);
        try {
            // The version comes from the package manager for this package. For example,
            // versionName 1.2 shows "版本 1.2".
            binding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, the version line is hidden rather than left blank.
            binding.tvVersion.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }
}
