/*
 * Shows a fixed payment notice as HTML in a WebView, filling in the app and company names passed
 * to `startActivity`. `initView` and `bindEvent` work on the views of the layout chosen in
 * `onCreate`, and the back arrow reaches `onClickCallback`.
 */
package com.brarefen.modulepay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.databinding.ActivityPayNoticeBinding;

/**
 * The payment notice of the VIP purchase, written for the app and its company.
 */
public class PayNoticeActivity extends BaseActivity<ActivityPayNoticeBinding, BasePresenter> {
    private static final String EXTRA_APP_NAME = "appName";
    private static final String EXTRA_COMPANY = "company";

    /**
     * Both extras are read back in `initView`; if one is missing, `getStringExtra` returns null
     * and the concatenation writes the text "null".
     */
    public static void startActivity(Context context, String appName, String company) {
        Intent intent = new Intent(context, PayNoticeActivity.class);
        intent.putExtra(EXTRA_APP_NAME, appName);
        intent.putExtra(EXTRA_COMPANY, company);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pay_notice);
    }

    @Override
    public void initView() {
        binding.include7.tvTitle.setText("支付须知");
        String app = getIntent().getStringExtra(EXTRA_APP_NAME);
        String company = getIntent().getStringExtra(EXTRA_COMPANY);
        // The page has a heading and four numbered points. The app name fills the heading and
        // point 1, and the company name fills points 1 and 4.
        String html = "<html><body style=\"padding:12px;line-height:1.6;color:#333333\">"
                + "<h3>" + app + " 会员支付须知</h3>"
                + "<p>1. 会员服务由" + company + "提供，开通后即可使用" + app + "的全部会员功能。</p>"
                + "<p>2. 会员为虚拟商品，支付成功后立即生效，不支持退款。</p>"
                + "<p>3. 会员有效期自开通之日起计算，永久会员长期有效。</p>"
                + "<p>4. 支付后如会员未生效，请重新登录或联系" + company + "。</p>"
                + "</body></html>";
        // With a null base URL the WebView uses about:blank as the page origin, and the string is
        // passed as UTF-8 text/html.
        binding.wvContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void bindEvent() {
        // Only the back arrow of the included title bar is wired, and `onClickCallback` finishes
        // the screen when the click comes from its id.
        binding.include7.ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
