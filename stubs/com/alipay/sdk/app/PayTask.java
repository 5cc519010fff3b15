// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), because the package registry does
// not serve the SDK and no payment service can be reached here. It never pays: every call
// answers as if the user had cancelled (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** 支付结果，键为 resultStatus、result、memo。这里总是“用户取消”，未付款。 */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
