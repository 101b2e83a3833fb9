/*
 * Copies fields between the app's types and the Alipay report model. The resource's category
 * becomes bizType and its headers become bizData, with os fixed to android.
 */
package app.core;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Turns a ResourceInfo into the Alipay SDK's report request, and its answer into a VerifyResult. */
public final class ReportMapper {
    public static DataReportRequest toRequest(ResourceInfo info) {
        DataReportRequest request = new DataReportRequest();
        request.os = "android";
        request.bizType = info.category;
        request.bizData = info.headers;
        return request;
    }

    public static VerifyResult toVerifyResult(DataReportResult result) {
        VerifyResult verify = new VerifyResult();
        // A null result gives a VerifyResult left at its defaults instead of an exception.
        if (result != null) {
            verify.success = result.success;
            verify.errorCode = result.resultCode;
        }
        return verify;
    }
}
