/*
 * Wraps one private SharedPreferences file and buffers writes and removals in a single Editor,
 * created on first use and flushed by commit. With a null context no file is opened, so writes and
 * removals are dropped and getString returns an empty string. Unless noTimestamp is set, commit
 * stores the current time in milliseconds under the reserved key "t", which putString and remove
 * refuse to touch.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public String fileName = "";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public boolean noTimestamp = false;

    public PrefsStore(Context context, String tag, String fileName, boolean flag, boolean noTimestamp) {
        this.noTimestamp = noTimestamp;
        this.fileName = fileName;
        this.context = context;
        if (context != null)
            this.prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // "t" is reserved for the commit timestamp
        if (StringUtils2.isEmpty(key) || key.equals("t"))
            return;
        ensureEditor();
        if (this.editor != null)
            this.editor.putString(key, value);
    }

    public String getString(String key) {
        if (this.prefs != null) {
            // A missing key and a stored empty value both yield "".
            String str = this.prefs.getString(key, "");
            if (!StringUtils2.isEmpty(str))
                return str;
        }
        return "";
    }

    public final void ensureEditor() {
        if (this.editor == null && this.prefs != null)
            this.editor = this.prefs.edit();
    }

    /**
     * Returns true when nothing was ever edited, since there is then no editor to commit;
     * otherwise it returns the result of the synchronous Editor.commit.
     */
    public boolean commit() {
        boolean isSuccess = true;
        long currentTime = System.currentTimeMillis();
        if (this.editor != null) {
            if ((!noTimestamp) && this.prefs != null) {
                this.editor.putLong("t", currentTime);
            }

            if (!this.editor.commit()) {
                isSuccess = false;
            }
        }

        if (this.prefs != null && this.context != null) {
            // Reopens the same file by name after committing; mode 0 is MODE_PRIVATE.
            this.prefs = this.context.getSharedPreferences(this.fileName, 0);
        }
        return isSuccess;
    }

    public void remove(String key) {
        if (!StringUtils2.isEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (this.editor != null)
                this.editor.remove(key);
        }
    }
}
