/*
 * Exposes a report service as a Reporter. The first call with a non-null context builds the
 * service through the factory and creates a shared instance; later calls return that instance and
 * ignore their arguments. Requests and replies are converted through ReportMapper.
 */
package app.core;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class DataReporter implements Reporter {

    public static DataReporter2 reportService;

    public static Reporter reporter;

    public static Reporter getInstance(Context context, String bizNo) {
        if (context == null) {
            return null;
        }
        if (reporter == null) {
            reportService = ReportServiceFactory.create(context, bizNo);
            reporter = new DataReporter();
        }
        return reporter;
    }

    @Override
    public boolean shouldReport(String resourceId) throws JSONException {
        return reportService.report(resourceId);
    }

    @Override
    public VerifyResult sendReport(ResourceInfo info) throws InterruptedException {
        DataReportRequest req = ReportMapper.toRequest(info);
        return ReportMapper.toVerifyResult(reportService.send(req));
    }

}
