/*
 * Presenter for speech recognition, text-to-speech download, credential lookup and token retrieval
 * against remote HTTP services, reporting each result to the AudioToTextView. Every method first
 * shows the loading dialog, then runs an mApiWrapper request through newMyConsumer. Each request's
 * callback converts the untyped response with a Gson round trip. getToken produces the access
 * token that getText and downloadAudio take, and queryBaiduKey supplies the key list whose entries
 * can feed getToken.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.sollevik.edit.R;
import com.sollevik.edit.entitys.BaiDuAudioEntity;
import com.sollevik.edit.entitys.BaiDuKeyEntity;
import com.sollevik.edit.entitys.BaiDuTokenResponeEntity;
import com.sollevik.edit.entitys.BaiduRespone;
import com.sollevik.edit.entitys.VtbBaseRespone;
import com.sollevik.edit.utils.Base64Util;
import com.sollevik.edit.utils.FileUtils;
import com.sollevik.edit.utils.VTBTimeUtils;
import com.sollevik.edit.utils.VTBVbaStringUtils;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

public class BaiduTtsPresenter extends BaseCommonPresenter<AudioToTextView> implements RecordingPresenter {

    public BaiduTtsPresenter(AudioToTextView view) {
        super(view);
    }

    /**
     * Uploads the recording at path as base64 inside a JSON body. The body declares raw PCM at
     * 16000 Hz on one channel, so the file must hold audio in that form.
     */
    @Override
    public void getText(Context context, String token, String path) {
        view.showLoadingDialog();
        BaiDuAudioEntity bean = new BaiDuAudioEntity();
        bean.setFormat("pcm");
        bean.setRate(16000);
        bean.setChannel(1);
        // A new random client id is generated for each request, so calls are not tied to a stable
        // id.
        bean.setCuid(UUID.randomUUID().toString());
        bean.setToken(token);
        bean.setDev_pid(1537);
        String fileBase64 = null;
        try {
            byte[] fileBytes = FileUtils.readFileByBytes(new File(path));
            fileBase64 = Base64Util.encode(fileBytes);
            bean.setSpeech(fileBase64);
            // len is the raw byte count before encoding. For example, a 32000-byte file gives len
            // 32000, while its base64 speech string is 42668 characters.
            bean.setLen(fileBytes.length);
        } catch (IOException e) {
            e.printStackTrace();
            // If the file can't be read, the view gets a null result and no request is sent.
            view.hideLoading();
            view.getTextSuccess(null);
            return;
        }

        newMyConsumer(mApiWrapper.commonRequest_post_object("https://vop.baidu.com/server_api", bean), new SimpleMyCallBack() {
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
                // Request failures reach the view as a null result, the same signal used for an
                // unreadable file.
                view.getTextSuccess(null);
            }

            @Override
            public void onNext(Object response) {
                // The callback is untyped, so the response is serialized back to JSON and parsed
                // into BaiduRespone.
                BaiduRespone baiduRespone = mGson.fromJson(mGson.toJson(response), BaiduRespone.class);
                view.getTextSuccess(baiduRespone.getResult());
            }
        });
    }

    @Override
    public void downloadAudio(Context context, String token, String text, int pitch, String timbre, boolean downloadPlay) {
        view.showLoadingDialog();
        // 文本经两次URL编码后提交
        String url = "https://tsn.baidu.com/text2audio?tex=" + Uri.encode(Uri.encode(text)) + "&tok=" + token + "&aue=6&lan=zh&ctp=1&cuid=" + UUID.randomUUID() + "&spd=" + pitch + "&per=" + timbre;
        // The pitch argument is sent as the spd parameter and timbre as per. The body is taken as
        // a raw ResponseBody so the audio bytes can be streamed straight to a file.
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
            }

            @Override
            public void onNext(ResponseBody response) {
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    // Each download gets a name built from a resource string plus the current time
                    // from VTBTimeUtils, with a .wav extension.
                    String savePath = FileUtils.getSavePath(context) +
                            "/" +
                            VTBVbaStringUtils.getSaveFileName(context.getString(R.string.vba_title_48)) +
                            VTBTimeUtils.currentDateParserLong() +
                            ".wav";
                    File savaFile = new File(savePath);
                    inputStream = response.byteStream();
                    outputStream = new FileOutputStream(savaFile);
                    // Copies in 8 KiB chunks until read returns -1, writing only the len bytes
                    // actually filled in each pass.
                    byte[] data = new byte[8192];
                    int len;
                    while ((len = inputStream.read(data)) != -1) {
                        outputStream.write(data, 0, len);
                    }
                    outputStream.flush();
                    view.downloadAudioSuccess(savaFile.getPath(), downloadPlay);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed copy reports a null path and passes back the same downloadPlay
                    // flag.
                    view.downloadAudioSuccess(null, downloadPlay);
                } finally {
                    // Both streams are closed here whether or not the copy succeeded; a stream is
                    // null only if failure came before it was opened.
                    try {
                        if (inputStream != null)
                            inputStream.close();
                        if (outputStream != null)
                            outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        view.downloadAudioSuccess(null, downloadPlay);
                    }
                }
            }
        });
    }

    @Override
    public void queryBaiduKey(String appName) {
        view.showLoadingDialog();
        String url = "http://resource.vendor.example/app/list?types=" + appName;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
            }

            @Override
            public void onNext(Object response) {
                VtbBaseRespone vtbBaseRespone = mGson.fromJson(mGson.toJson(response), VtbBaseRespone.class);
                // Only code 10000 counts as success. Any other code, or data that parses to null,
                // falls through to the failure toast.
                if (vtbBaseRespone.getCode() == 10000) {
                    Object data = vtbBaseRespone.getData();
                    // The anonymous TypeToken subclass keeps the generic List<BaiDuKeyEntity> type
                    // for Gson, which a plain List.class would lose.
                    java.lang.reflect.Type type = new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType();
                    List<BaiDuKeyEntity> list = mGson.fromJson(mGson.toJson(data), type);
                    if (list != null) {
                        view.queryBaiduKeySuccess(list);
                        return;
                    }
                }
                ToastUtils.showShort("百度账号信息查询失败");
            }
        });
    }

    @Override
    public void getToken(String key, String secret) {
        view.showLoadingDialog();
        // Uses the client-credentials grant, with key and secret passed as query parameters.
        String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" + key + "&client_secret=" + secret;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
            }

            @Override
            public void onNext(Object response) {
                BaiDuTokenResponeEntity responeEntity = mGson.fromJson(mGson.toJson(response), BaiDuTokenResponeEntity.class);
                // An empty or missing access token produces no view callback at all.
                if (!StringUtils.isEmpty(responeEntity.getAccess_token()))
                    view.getTokenSuccess(responeEntity.getAccess_token());
            }
        });
    }
}
