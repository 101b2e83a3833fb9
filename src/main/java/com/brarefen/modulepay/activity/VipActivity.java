/*
 * Shows a membership purchase screen with three parts: a row of products fetched through
 * PayViewModel, a choice between two payment buttons, and a pager holding a review/Q&A page and a
 * rights comparison page. bindEvent starts the product request and observes the result.
 * showProductInfo sorts that result, loads it into the adapter and picks selectProductInfo for the
 * type in current_select_vip_type. Tapping a product changes that type and the selection, and the
 * payment buttons set payTag. Submitting runs startPay, which checks the selection, login and
 * current membership, then passes token, package name, product id and payTag to the presenter,
 * whose PayView callbacks close the loading dialog and report the outcome.
 */
package com.brarefen.modulepay.activity;

import app.core.LifecyclePresenter;
import core.PayView;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.adapter.AppProductAdapter;
import com.brarefen.modulepay.adapter.VipQaAdapter;
import com.brarefen.modulepay.adapter.VipReviewAdapter;
import com.brarefen.modulepay.adapter.VipRightAdapter;
import com.brarefen.modulepay.databinding.ActivityVipBinding;
import com.brarefen.modulepay.databinding.VipPageReviewBinding;
import com.brarefen.modulepay.entity.AppProductInfo;
import com.brarefen.modulepay.entity.VipQaEntity;
import com.brarefen.modulepay.entity.VipReviewEntity;
import com.brarefen.modulepay.entity.VipRightEntity;
import com.brarefen.modulepay.model.PayViewModel;
import com.brarefen.modulepay.util.AppPackageInfo;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.brarefen.modulepay.util.VtbNetUrl;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VipActivity extends BaseActivity<ActivityVipBinding, LifecyclePresenter> implements PayView {



    /**
     * Owned by this screen; its appProductInfos live data delivers the product list requested in
     * bindEvent.
     */
    private final PayViewModel payViewModel = new PayViewModel();

    /**
     * Vip type to highlight and preselect; starts at 4, is replaced when a product is tapped, and
     * drives sortAppProducts, showProductInfo and the duplicate check in startPay.
     */
    private int current_select_vip_type = 4;
    private List<AppProductInfo> productList = new ArrayList<>();
    private AppProductAdapter adapter;
    /**
     * Product sent to the presenter on submit; stays null until a loaded product matches
     * current_select_vip_type or one is tapped, and startPay refuses to go on while it is null.
     */
    private AppProductInfo selectProductInfo = null;
    /**
     * Payment option passed to requestData: 0 initially and after tvAliPay is tapped, 1 after
     * tvWxPay is tapped.
     */
    private int payTag = 0;

    /**
     * Read from the launching intent and forwarded unchanged to LoginActivity when startPay finds
     * no logged-in user.
     */
    private boolean isPhoneCode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
        // On API 21 and up the content is laid out behind a transparent status bar, so the top of
        // the layout extends under it.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fixed rows for the rights page, each a feature name followed by the member value and then
     * the non-member value.
     */
    private List<VipRightEntity> buildRightList() {
        List<VipRightEntity> rightEntities = new ArrayList<>();
        rightEntities.add(new VipRightEntity("吉他调音器", "全部乐器", "仅标准吉他"));
        rightEntities.add(new VipRightEntity("尤克里里调音", "✓", "×"));
        rightEntities.add(new VipRightEntity("贝斯/小提琴调音", "✓", "×"));
        rightEntities.add(new VipRightEntity("和弦大全", "全部和弦", "部分可看"));
        rightEntities.add(new VipRightEntity("和弦学习", "全部课程", "部分课程"));
        rightEntities.add(new VipRightEntity("和弦练习", "✓", "体验一次"));
        rightEntities.add(new VipRightEntity("听力训练", "✓", "体验一次"));
        rightEntities.add(new VipRightEntity("吉他模拟器", "✓", "×"));
        rightEntities.add(new VipRightEntity("专业节拍器", "全部功能", "基础功能"));
        rightEntities.add(new VipRightEntity("节拍器音效", "✓", "×"));
        rightEntities.add(new VipRightEntity("吉他教程", "全部", "部分"));
        return rightEntities;
    }

    /**
     * Converts dp to pixels with the display density and puts the gap above every item except the
     * first; for 22dp at density 3 the gap is 66px, giving even spacing with no leading gap.
     */
    private RecyclerView.ItemDecoration buildVerticalGap(int dp) {
        final int gap = Math.round(dp * getResources().getDisplayMetrics().density);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Position 0 and -1 (a view with no adapter position) get no offset.
                if (pos > 0) {
                    outRect.top = gap;
                }
            }
        };
    }

    /**
     * Builds both pager pages by hand before handing them to VipQuanyiPagerAdapter. The review
     * page comes from a data binding so its clicks reach onClickCallback, and the rights page from
     * plain inflation. All three lists use vertical linear layouts with nested scrolling off, and
     * each adapter starts empty and is then filled with addAllAndClear.
     */
    private void initQuanyiPager() {
        VipPageReviewBinding reviewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.vip_page_review,
                binding.vpQuanyi,
                false);
        reviewBinding.setOnClickListener(this::onClickCallback);
        View reviewPage = reviewBinding.getRoot();
        View rightPage = LayoutInflater.from(this).inflate(R.layout.vip_page_right, binding.vpQuanyi, false);

        RecyclerView rvReview = reviewBinding.rvReview;
        RecyclerView rvQa = reviewBinding.rvQa;
        RecyclerView rvRight = rightPage.findViewById(R.id.rv_right);
        rvReview.setLayoutManager(new LinearLayoutManager(this));
        rvQa.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rvReview.setNestedScrollingEnabled(false);
        rvQa.setNestedScrollingEnabled(false);
        rvRight.setNestedScrollingEnabled(false);

        rvReview.addItemDecoration(buildVerticalGap(22));
        rvQa.addItemDecoration(buildVerticalGap(22));

        BaseRecylerAdapter<VipReviewEntity> reviewAdapter = new VipReviewAdapter(this, null, R.layout.vip_item_review);
        BaseRecylerAdapter<VipQaEntity> qaAdapter = new VipQaAdapter(this, null, R.layout.vip_item_qa);
        BaseRecylerAdapter<VipRightEntity> rightAdapter = new VipRightAdapter(this, null, R.layout.vip_item_right);

        rvReview.setAdapter(reviewAdapter);
        rvQa.setAdapter(qaAdapter);
        rvRight.setAdapter(rightAdapter);

        reviewAdapter.addAllAndClear(com.brarefen.modulepay.util.VipContentData.buildReviewPreviewList());
        qaAdapter.addAllAndClear(com.brarefen.modulepay.util.VipContentData.buildQaPreviewList());
        rightAdapter.addAllAndClear(buildRightList());

        qaAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VipQaEntity>() {
            @Override
            public void onItemClick(View v, int position, VipQaEntity item) {
                // A null item opens nothing.
                if (item != null) {
                    VipQaDetailActivity.start(VipActivity.this, item);
                }
            }
        });

        binding.vpQuanyi.setAdapter(new com.brarefen.modulepay.adapter.VipQuanyiPagerAdapter(reviewPage, rightPage));
        binding.vpQuanyi.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateQuanyiTab(position);
                // Re-measures the pager for the newly selected page.
                binding.vpQuanyi.requestLayout();
            }
        });
        // Sets the tab styling for the first page directly, since no page-change event fires for
        // the page shown at start.
        updateQuanyiTab(0);
    }

    @Override
    public void initView() {
        isPhoneCode = getIntent().getBooleanExtra("isPhoneCode", false);
        createPresenter(new VipActivityPresenter(this, this));

        // Picks one of two header images at random and sets the matching aspect ratio on the
        // ImageView, so its height follows the chosen image; setting the params back requests a
        // new layout with that ratio.
        boolean is01 = new Random().nextBoolean();
        ConstraintLayout.LayoutParams ivBgParams = (ConstraintLayout.LayoutParams) binding.aaHyBg.getLayoutParams();
        if (is01) {
            binding.aaHyBg.setImageResource(R.mipmap.aa_hy_icon01);
            ivBgParams.dimensionRatio = "360:315";
        } else {
            binding.aaHyBg.setImageResource(R.mipmap.aa_hy_icon18);
            ivBgParams.dimensionRatio = "360:274";
        }
        binding.aaHyBg.setLayoutParams(ivBgParams);

        // Only the member case changes the status text; otherwise the layout's own text stays.
        if (VTBUserVipUtil.isVip()){
            binding.tvVipStatus.setText("已开通");
        }
        UserInfoEntity infoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (infoEntity != null){
            String name = infoEntity.getUserInfo().getNickname();
            // A missing nickname is shown as "-".
            if (name == null){
                name = "-";
            }
            binding.tvNickName.setText(name);
        }

        // The adapter starts empty; its contents arrive through showProductInfo once the product
        // request in bindEvent answers.
        adapter = new AppProductAdapter(this, null, R.layout.app_product_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rvPayProduct.setNestedScrollingEnabled(false);
        binding.rvPayProduct.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spacing = 8; // 间距
                float fSpacing = spacing * getResources().getDisplayMetrics().density;
                int size = Math.round(fSpacing);

                int column = parent.getChildAdapterPosition(view);
                if (column == -1) return;

                // Every item after the first gets the full gap on its left. At 8dp and density 3,
                // size = 24, so every gap between neighbouring products is 24px and the row has no
                // leading or trailing gap.
                outRect.left = column > 0 ? size : 0;
                outRect.right = 0;
            }
        });
        // Highlights the default type 4 before any product has loaded.
        adapter.setSelectType(current_select_vip_type);
        binding.rvPayProduct.setLayoutManager(linearLayoutManager);
        binding.rvPayProduct.setAdapter(adapter);

        initQuanyiPager();


        // The second payment button is made visible only for one specific application id;
        // elsewhere it keeps whatever visibility the layout gives it.
        if (AppConfigInfo.APPLICATION_ID.equals("com.sao.miaokingjyw")){
            binding.tvWxPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindEvent() {
        binding.tvAliPay.setOnClickListener(this);
        binding.tvWxPay.setOnClickListener(this);
        binding.tvPayDetail.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvTabReview.setOnClickListener(this);
        binding.tvTabRight.setOnClickListener(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts the product request and observes the list; every new value is passed to
        // showProductInfo.
        final String packageName = AppPackageInfo.getPackageName(this);
        payViewModel.getAppProductList(this,packageName);
        payViewModel.appProductInfos.observeForever(new Observer<List<AppProductInfo>>() {
            @Override
            public void onChanged(List<AppProductInfo> appProductInfoList) {
                showProductInfo(appProductInfoList);
            }
        });

        // Tapping a product moves the highlight and current_select_vip_type to its vip type.
        // selectProductInfo takes the item even when it is null, which makes startPay stop with
        // its error toast.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View v, int position, AppProductInfo item) {
                if (item != null){
                    adapter.setSelectType(item.getVipType());
                    current_select_vip_type = item.getVipType();
                }
                selectProductInfo = item;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Handles clicks from the views registered in bindEvent and from the review page, whose
        // binding was given this method in initQuanyiPager.
        int viewId = v.getId();
        if (viewId == R.id.tvAliPay) {

            payTag = 0;

            // Only the icons change on a payment tap; the choice itself lives in payTag.
            binding.ivZfbSe.setImageResource(R.mipmap.aa_hy_icon17);
            binding.ivWxSe.setImageResource(R.mipmap.aa_hy_icon15);
        }else if (viewId == R.id.tvWxPay){

            payTag = 1;

            binding.ivZfbSe.setImageResource(R.mipmap.aa_hy_icon15);
            binding.ivWxSe.setImageResource(R.mipmap.aa_hy_icon17);
        }else if (viewId == R.id.tvPayDetail) {

            PayNoticeActivity.startActivity(this, AppConfigInfo.APP_NAME, AppConfigInfo.APP_COMPANY);
        }else if (viewId == R.id.tv_submit) {

            startPay(payTag);
        }else if (viewId == R.id.tv_tab_review) {

            // The tab styling is also set directly, because selecting the page already shown
            // raises no onPageSelected.
            binding.vpQuanyi.setCurrentItem(0, true);
            updateQuanyiTab(0);
        }else if (viewId == R.id.tv_tab_right) {

            binding.vpQuanyi.setCurrentItem(1, true);
            updateQuanyiTab(1);
        }else if (viewId == R.id.cl_review_more) {

            VipReviewListActivity.start(this);
        }else if (viewId == R.id.cl_qa_more) {

            VipQaListActivity.start(this);
        }
    }

    /**
     * A null list is ignored. Otherwise the sorted list replaces the adapter contents, and
     * selectProductInfo becomes the last product whose vip type equals current_select_vip_type;
     * with no match it keeps its previous value.
     */
    private void showProductInfo(List<AppProductInfo> appProductInfoList) {
        if (appProductInfoList == null){
            return;
        }

        appProductInfoList = sortAppProducts(appProductInfoList);
        adapter.addAllAndClear(appProductInfoList);
        for (AppProductInfo item : appProductInfoList) {
            if (item.getVipType() == current_select_vip_type) selectProductInfo = item;
        }
    }

    /**
     * Moves one product to the front and keeps the rest in their original order. pos0 is the last
     * product with isDefault above 0, and it takes priority. pos1, the last product of the current
     * type, is moved only when no default exists. Example: types [1, 2, 4] with no default and
     * current type 4 give [4, 1, 2]; if the type-2 product were the default the result would be
     * [2, 1, 4].
     */
    private List<AppProductInfo> sortAppProducts(List<AppProductInfo> appProducts) {
        List<AppProductInfo> res = new ArrayList<>();
        int pos0 = -1, pos1 = -1;
        for (int i = 0; i < appProducts.size(); i++) {
            AppProductInfo item = appProducts.get(i);
            if (item.getIsDefault() > 0) {
                pos0 = i; // 默认会员项
            }
            if (item.getVipType() == current_select_vip_type) {
                pos1 = i; // 该会员项 vipType 字段吻合当前选中的 VIP 类型
            }
        }

        // 将数组中 appProducts[pos0] 或 appProducts[pos1] 顺序排列到 res 的第 1 号位
        if (pos0 >= 0) res.add(appProducts.get(pos0));
        else if (pos1 >= 0) res.add(appProducts.get(pos1));

        // 其余项依次排列到 res 后续位置
        for (int i = 0; i < appProducts.size(); i++) {
            // Skips exactly the item already placed first, so no product appears twice.
            if (i == pos0 || (i == pos1 && pos0 < 0)) continue;
            res.add(appProducts.get(i));
        }

        return res;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void refreshPayInfo(boolean isVip, UserInfoEntity userInfoEntity) {
        // Closes the loading dialog and leaves the screen once payment info has been refreshed.
        hideLoadingDialog();
        finish();
    }

    @Override
    public void startPayError(String msg) {
        hideLoadingDialog();
        // An empty or null message is replaced by a fixed fallback before the toast.
        if (StringUtils.isEmpty(msg)){
            msg = "订单处理失败";
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void tokenFaild() {
        hideLoadingDialog();
        ToastUtils.showShort("token失效，请重新登录");
    }

    @Override
    public void PayStatus(boolean isSuccess) {
        // On success the loading dialog is shown again and the presenter is unbound; only the
        // failure branch closes the dialog here.
        if (isSuccess) {
            ToastUtils.showShort("支付成功");
            showLoadingDialog();
            presenter.unbind(this);
        } else {
            hideLoadingDialog();
            ToastUtils.showShort("支付失败");
        }
    }

    @Override
    public void createOrderIdFinish(boolean result) {
        hideLoadingDialog();
        if (!result) {
            ToastUtils.showShort("创建订单失败");
        }
    }

    /**
     * The checks run in order, and each one stops the purchase: no selected product, no logged-in
     * user (opens LoginActivity), or a type already owned. Only after them is the loading dialog
     * shown, so the early exits leave no dialog open.
     */
    private void startPay(int payTag) {

        if (selectProductInfo == null) {
            showToast("获取会员信息错误");
            return;
        }

        UserInfoEntity infoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (infoEntity == null){
            Intent intent = new Intent(VipActivity.this,LoginActivity.class);
            intent.putExtra("isPhoneCode",isPhoneCode);
            startActivity(intent);
            return;
        }

        // The negated test reduces to selected type <= the user's vip type. If the user is a
        // member of type 4, selecting 4 or below is refused and selecting 5 goes ahead. When
        // UserInfoUtils reports no membership, this check never refuses.
        if (!(current_select_vip_type != UserInfoUtils.getInstance().getVipType() && current_select_vip_type >= UserInfoUtils.getInstance().getVipType()) && UserInfoUtils.getInstance().isVip()) {
            showToast("您已购买该类型会员");
            return;
        }
        showLoadingDialog();

        // Stores 1 under BASE_SP_KEY_VIP before the request is sent.
        SharedPreferencesUtil.putInt(this,VtbNetUrl.BASE_SP_KEY_VIP,1);

        final String packageName = AppPackageInfo.getPackageName(VipActivity.this);
        // The presenter answers through the PayView callbacks. Each of them hides the loading
        // dialog shown above, except the success branch of PayStatus.
        presenter.requestData(this, infoEntity.getToken(), packageName, selectProductInfo.getId(), payTag);
    }

    /**
     * Position 0 styles the review tab as active, with darker text and its underline visible; any
     * other position styles the rights tab instead.
     */
    private void updateQuanyiTab(int position) {
        boolean isReview = position == 0;
        binding.tvTabReview.setTextColor(Color.parseColor(isReview ? "#2D2D2D" : "#636466"));
        binding.tvTabRight.setTextColor(Color.parseColor(isReview ? "#636466" : "#2D2D2D"));
        binding.vTabReview.setVisibility(isReview ? View.VISIBLE : View.INVISIBLE);
        binding.vTabRight.setVisibility(isReview ? View.INVISIBLE : View.VISIBLE);
    }
}
