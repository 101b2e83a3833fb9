/*
 * Builds one comma-separated report line from a timestamp, user, app name, version, channel and
 * three extra fields. toString stamps the current time on each call, so two calls on the same
 * record can give different text.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReportRecord {
    public String userId;
    public String appName;
    public String appVersion;
    public String channel;
    public String extra1;
    public String extra2;
    public String extra3;

    public ReportRecord(String userId, String appName, String appVersion, String channel, String extra1, String extra2, String extra3) {
        this.userId = userId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.channel = channel;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
    }

    @Override
    public String toString() {
        // A seventeen-digit local-time stamp down to the millisecond; each call makes a new
        // formatter, so no SimpleDateFormat is shared.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        String time = formatter.format(date);

        // Values are joined with commas and are not escaped, so a comma inside a value adds a
        // column; a null field is written as the text null.
        StringBuffer value = new StringBuffer(time).append("," + this.userId).append("," + this.appName)
                            .append("," + this.appVersion).append("," + this.channel);
        // Extra fields are cut to at most 20 characters
        if (StringUtils2.isEmpty(this.extra1) || this.extra1.length() < 20) {
            value.append("," + this.extra1);
        } else {
            value.append("," + this.extra1.substring(0, 20));
        }

        if (StringUtils2.isEmpty(this.extra2) || this.extra2.length() < 20) {
            value.append("," + this.extra2);
        } else {
            value.append("," + this.extra2.substring(0, 20));
        }

        if (StringUtils2.isEmpty(this.extra3) || this.extra3.length() < 20) {
            value.append("," + this.extra3);
        } else {
            value.append("," + this.extra3.substring(0, 20));
        }

        return value.toString();
    }
}
