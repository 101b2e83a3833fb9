package core;

import com.brarefen.common.base.BaseView;
import com.lorvadex.module_user.entity.UserInfoEntity;

/**
 * What the VIP presenter reports to its screen: order and payment outcomes.
 */
public interface PayView extends BaseView {
    /** After a payment the user was fetched again (isVip false when that failed). */
    void refreshPayInfo(boolean isVip, UserInfoEntity userInfoEntity);

    void startPayError(String msg);

    void tokenFaild();

    void PayStatus(boolean isSuccess);

    void createOrderIdFinish(boolean result);
}
