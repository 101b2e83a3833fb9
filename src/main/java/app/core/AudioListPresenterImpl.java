/*
 * Downloads a sound effect for one row of the audio picker and saves it in the app's save folder.
 * downMusic works out the file name and full address, fetches the body on an io thread, writes it
 * with save and reports back on the main thread. Success and failure both reach the view through
 * downMusicSuccess, with an empty path meaning failure. The row offset goes back unchanged so the
 * picker knows which row the result belongs to.
 */
package app.core;

import android.content.Context;

import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.modulepay.util.VtbNetUrl;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

public class AudioListPresenterImpl extends BaseCommonPresenter<AudioListView> implements AudioListPresenter {

    public AudioListPresenterImpl(AudioListView view) {
        super(view);
    }

    @Override
    public void downMusic(Context context, String url, String title, int mOffset) {
        // Each of the two result branches hides this dialog again.
        view.showLoadingDialog();
        String name = VTBVbaStringUtils.getSaveFileName(title);
        // The query and fragment are removed before the extension is read, so "a/b.wav?x=1" gives
        // ".wav".
        String ext = VTBVbaStringUtils.getFormat(url.replaceAll("[?#].*$", ""));
        // A relative url is resolved against the app's server address and an absolute one is left
        // as it is. resolve returns null when it cannot build a URL, and the raw url is then used.
        HttpUrl full = HttpUrl.get(VtbNetUrl.BASE_DEBUG_URL).resolve(url);
        // With no usable title the file is named from the current time, and with no extension it
        // gets ".mp3".
        File out = new File(FileUtils.getSavePath(context), (name.isEmpty() ? VTBTimeUtils.currentDateParserLong() : name)
                + (ext.isEmpty() ? ".mp3" : ext));
        // save runs inside map, so the disk write also happens on the io thread.
        mApiWrapper.commonRequest_get_responseBody(full == null ? url : full.toString())
                .map(body -> save(body, out))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    view.hideLoading();
                    view.downMusicSuccess(path, mOffset);
                }, e -> {
                    view.hideLoading();
                    // On failure the view gets an empty path with the same offset.
                    view.downMusicSuccess("", mOffset);
                });
    }

    private static String save(ResponseBody body, File out) throws Exception {
        try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        } catch (Exception e) {
            // A partly written file is deleted and the exception is rethrown, so the error branch
            // reports failure.
            out.delete();
            throw e;
        }
        return out.getAbsolutePath();
    }
}
