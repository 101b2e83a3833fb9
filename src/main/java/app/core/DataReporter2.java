/*
 * Reports data either as a raw string, which may fail JSON parsing, or as a typed request whose
 * send may block until interrupted.
 */
package app.core;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter2 {
    boolean report(String data) throws JSONException;
    DataReportResult send(DataReportRequest request) throws InterruptedException;
}
