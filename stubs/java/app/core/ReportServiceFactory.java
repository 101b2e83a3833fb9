package app.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Stand-in for the Alipay security SDK's report service (its DataReportService RPC to Alipay's
 * servers), which cannot be reached here: nothing is sent, report() declines and send() answers
 * unsuccessful.
 */
public final class ReportServiceFactory {
    public static DataReporter2 create(Context context, String bizNo) {
        return new DataReporter2() {
            @Override
            public boolean report(String data) {
                return false;
            }

            @Override
            public DataReportResult send(DataReportRequest request) {
                DataReportResult result = new DataReportResult();
                result.resultCode = "SERVICE_UNAVAILABLE";
                return result;
            }
        };
    }
}
