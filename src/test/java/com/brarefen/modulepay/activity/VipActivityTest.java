/*
 * Drives the VIP purchase screen against the in-process test server: it waits for the server's
 * four products, picks one, pays with Alipay and checks which product ids the server was asked to
 * order and what the screen and stored user show afterwards. The server never reports an order as
 * paid, so each payment ends with the failure toast and the user stays a non-member. Tests that
 * pay first register a new user through the registration screen; the one that skips it is sent to
 * log in.
 */
package com.brarefen.modulepay.activity;

import static com.appserver.standin.StandInServer.await;
import static com.appserver.standin.StandInServer.lastToast;
import static com.lorvadex.module_user.activity.login.LoginActivityTest.binding;
import static com.lorvadex.module_user.activity.register.MessageRegisterActivityTest.newPhone;
import static com.lorvadex.module_user.activity.register.MessageRegisterActivityTest.registerThroughScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appserver.standin.AppServerStandIn;
import com.appserver.standin.StandInServer;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.databinding.ActivityVipBinding;
import com.brarefen.modulepay.util.VtbNetUrl;
import com.google.gson.Gson;
import com.lorvadex.module_user.activity.login.LoginActivity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private AppServerStandIn server;
    private VipActivity activity;
    private ActivityVipBinding b;

    @Before
    public void setUp() {
        // Getting the server first points the app's server setting at it before the app reads it;
        // clearing the login makes each test start logged out.
        server = StandInServer.get();
        UserInfoUtils.getInstance().clearLoginInfo();
    }

    private void openVipScreen() throws Exception {
        activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        b = binding(activity);
        // Four products loaded and the third bound, so product(0) to product(2) all have holders.
        await(() -> b.rvPayProduct.getAdapter().getItemCount() == 4
                && b.rvPayProduct.findViewHolderForAdapterPosition(2) != null);
    }

    /**
     * Throws for a position with no bound holder, so after a click the tests await the holder
     * again before the next lookup.
     */
    private View product(int position) {
        return b.rvPayProduct.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static int color(View item, int id) {
        return ((TextView) item.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Selects Alipay, submits and waits up to a minute for the failure toast; exactly one new
     * order must have reached the server, and its product id is the last entry of the returned
     * list.
     */
    private List<Integer> payAndAwaitTheAnswer() {
        int orders = server.orderedProducts().size();
        b.tvAliPay.performClick();
        b.tvSubmit.performClick();
        await(() -> "支付失败".equals(lastToast()));
        List<Integer> all = server.orderedProducts();
        assertEquals(orders + 1, all.size());
        return all;
    }

    @Test
    public void showsTheServersProductsWithTheDefaultOneChosenAndItsPaymentEndsUnpaid() throws Exception {
        // Position 0 is the default choice: with no click its product, id 4, is the one ordered.
        registerThroughScreen(newPhone(), "guitar123");
        openVipScreen();
        assertEquals("永久会员", text(product(0), R.id.tvPayType));
        assertEquals("168", text(product(0), R.id.tvPrice));
        assertEquals("月度会员", text(product(1), R.id.tvPayType));
        assertEquals("原价:￥30", text(product(1), R.id.tvOriginal));

        List<Integer> orders = payAndAwaitTheAnswer();
        assertEquals(Integer.valueOf(4), orders.get(orders.size() - 1));
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anotherProductChosenAndPaidWithAlipayEndsUnpaidAndTheUserStaysNonVip() throws Exception {
        registerThroughScreen(newPhone(), "guitar123");
        openVipScreen();
        // Clicking position 1 gives its price a different colour from the others; its product id
        // is 1.
        product(1).performClick();
        await(() -> b.rvPayProduct.findViewHolderForAdapterPosition(1) != null);
        assertEquals(Color.parseColor("#F23821"), color(product(1), R.id.tvPrice));
        assertEquals(Color.parseColor("#242424"), color(product(2), R.id.tvPrice));

        List<Integer> orders = payAndAwaitTheAnswer();
        assertEquals(Integer.valueOf(1), orders.get(orders.size() - 1));
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertEquals(0, UserInfoUtils.getInstance().getVipType());
    }

    @Test
    public void loggedOutPayingOpensTheLogInScreen() throws Exception {
        // No registration here, so submitting starts LoginActivity with isPhoneCode false.
        openVipScreen();
        b.tvSubmit.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isPhoneCode", true));
    }

    @Test
    public void payingWithoutAProductGivesTheScreensMessage() throws Exception {
        registerThroughScreen(newPhone(), "guitar123");
        AtomicBoolean asked = new AtomicBoolean();
        // route returns the previous handler of the product list URL, and the finally block puts
        // it back so later tests get four products again; the replacement fails with code 10001
        // and sets asked, which the test awaits before tapping pay.
        AppServerStandIn.Route products = server.route(VtbNetUrl.getProductListUrl(), r -> {
            asked.set(true);
            return AppServerStandIn.fail(10001, "暂无商品");
        });
        try {
            activity = Robolectric.buildActivity(VipActivity.class).setup().get();
            b = binding(activity);
            await(asked::get);
            int orders = server.orderedProducts().size();
            // With no products loaded, submitting shows the screen's own message and orders
            // nothing.
            b.tvSubmit.performClick();
            assertEquals("获取会员信息错误", lastToast());
            assertEquals(orders, server.orderedProducts().size());
        } finally {
            server.route(VtbNetUrl.getProductListUrl(), products);
        }
    }

    @Test
    public void aMemberCannotBuyTheSameOrALowerTypeButMayBuyAHigherOne() throws Exception {
        registerThroughScreen(newPhone(), "guitar123");
        // Test code makes the stored user a member of type 2 (the servers never do).
        UserInfoEntity user = UserInfoUtils.getInstance().getUserInfoEntity();
        // The stored user is rebuilt as vip type 2, keeping the registered token and phone, with
        // an expiry time of 0.
        UserInfoEntity member = new Gson().fromJson("{\"token\":\"" + user.getToken() + "\",\"userInfo\":{\"phone\":\""
                + user.getUserInfo().getPhone() + "\",\"vip_type\":2,\"vip_expire_time\":0}}", UserInfoEntity.class);
        UserInfoUtils.getInstance().setUserInfoEntity(member);
        openVipScreen();
        assertEquals("已开通", b.tvVipStatus.getText().toString());
        int orders = server.orderedProducts().size();

        // Positions 1 and 2 are both refused with the same toast and no order; position 0 goes on
        // to an order of product 4.
        product(1).performClick();
        b.tvSubmit.performClick();
        assertEquals("您已购买该类型会员", lastToast());
        await(() -> b.rvPayProduct.findViewHolderForAdapterPosition(2) != null);
        product(2).performClick();
        b.tvSubmit.performClick();
        assertEquals("您已购买该类型会员", lastToast());
        assertEquals(orders, server.orderedProducts().size());

        await(() -> b.rvPayProduct.findViewHolderForAdapterPosition(0) != null);
        product(0).performClick();
        List<Integer> all = payAndAwaitTheAnswer();
        assertEquals(Integer.valueOf(4), all.get(all.size() - 1));
    }

    @Test
    public void theReviewQaAndPayNoticePagesOpenWithTheirContent() throws Exception {
        openVipScreen();
        // Each link starts a page; the test builds that page from the started intent and checks
        // its content: the notice's HTML holds the app and company names, the review list has 12
        // entries and the QA list 10.
        b.tvPayDetail.performClick();
        Intent notice = shadowOf(activity).getNextStartedActivity();
        PayNoticeActivity noticePage = Robolectric.buildActivity(PayNoticeActivity.class, notice).setup().get();
        String html = shadowOf(noticePage.<android.webkit.WebView>findViewById(R.id.wvContent)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("TunerLite调音器") && html.contains("示例工作室"));

        activity.findViewById(R.id.cl_review_more).performClick();
        Intent reviews = shadowOf(activity).getNextStartedActivity();
        VipReviewListActivity reviewPage = Robolectric.buildActivity(VipReviewListActivity.class, reviews).setup().get();
        assertEquals(12, reviewPage.<RecyclerView>findViewById(R.id.rv_list).getAdapter().getItemCount());

        activity.findViewById(R.id.cl_qa_more).performClick();
        Intent qas = shadowOf(activity).getNextStartedActivity();
        VipQaListActivity qaPage = Robolectric.buildActivity(VipQaListActivity.class, qas).setup().get();
        RecyclerView qaList = qaPage.findViewById(R.id.rv_list);
        assertEquals(10, qaList.getAdapter().getItemCount());
        // The QA detail opened from the first question shows that question and at least one
        // answer.
        await(() -> qaList.findViewHolderForAdapterPosition(0) != null);
        View first = qaList.findViewHolderForAdapterPosition(0).itemView;
        String question = text(first, R.id.tv_qa_question);
        first.performClick();

        Intent detail = shadowOf(qaPage).getNextStartedActivity();
        VipQaDetailActivity detailPage = Robolectric.buildActivity(VipQaDetailActivity.class, detail).setup().get();
        assertEquals(question, detailPage.<TextView>findViewById(R.id.tv_qa_question).getText().toString());
        assertTrue(detailPage.<RecyclerView>findViewById(R.id.rv_answers).getAdapter().getItemCount() > 0);
    }
}
