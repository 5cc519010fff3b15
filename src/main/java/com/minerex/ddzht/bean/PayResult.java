/*
 * Copies two entries of the payment result map into read-only fields.
 */
package com.minerex.ddzht.bean;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的结果：resultStatus（9000 为支付成功）与 result。
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * Missing keys leave the fields null; resultStatus is a string, so compare it with "9000" as
     * text, not as a number.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
