/*
 * Holds all its state in memory per instance: the key pair is drawn afresh each time routes runs,
 * and issued tokens are never dropped, so unlike the real service's tokens they outlive
 * expires_in.
 */
package com.appserver.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the cloud speech service the audio-to-text screen uses, which cannot be had here:
 * the maker's key list (resource.vendor.example/app/list), the service's token
 * (aip.baidubce.com/oauth/2.0/token) and its recognition (vop.baidu.com/server_api). Routes of
 * {@link AppServerStandIn}, reached through the app's outside-host setting (ApiWrapper), each under
 * the path of the host it stands for. It hands out one key pair, gives tokens only for that pair,
 * and "recognises" 16 kHz mono 16-bit PCM by describing what it hears: length, loudness and pitch.
 */
final class SpeechStandIn {
    static final String KEY_TYPE = "vtb_baidu_type_audio_identify_short";

    private final SecureRandom random = new SecureRandom();
    private final String key = hex(12);
    private final String secret = hex(16);
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    static void routes(AppServerStandIn server) {
        SpeechStandIn s = new SpeechStandIn();
        server.route("resource.vendor.example/app/list", s::keyList);
        server.route("aip.baidubce.com/oauth/2.0/token", s::token);
        server.route("vop.baidu.com/server_api", s::recognise);
    }

    /** {code: 10000, data: [{type, key, secret}]} for the requested types this server knows. */
    private Map<String, Object> keyList(AppServerStandIn.Request r) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (String type : r.str("types").split(",")) {
            if (!KEY_TYPE.equals(type.trim())) continue;
            Map<String, Object> k = new LinkedHashMap<>();
            k.put("type", KEY_TYPE);
            k.put("key", key);
            k.put("secret", secret);
            data.add(k);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", AppServerStandIn.OK);
        m.put("msg", "成功");
        m.put("data", data);
        return m;
    }

    private Map<String, Object> token(AppServerStandIn.Request r) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!"client_credentials".equals(r.str("grant_type")) || !key.equals(r.str("client_id"))
                || !secret.equals(r.str("client_secret"))) {
            m.put("error", "invalid_client");
            m.put("error_description", "unknown client id or secret");
            return m;
        }
        String token = "24." + hex(16);
        tokens.add(token);
        m.put("access_token", token);
        m.put("expires_in", 2592000);
        return m;
    }

    private Map<String, Object> recognise(AppServerStandIn.Request r) {
        if (!tokens.contains(r.str("token"))) return error(3302, "authentication failed.");
        if (!"pcm".equals(r.str("format")) || !"16000".equals(r.str("rate")) || !"1".equals(r.str("channel"))) {
            return error(3300, "input param error.");
        }
        byte[] pcm;
        try {
            pcm = Base64.getDecoder().decode(r.str("speech"));
        } catch (IllegalArgumentException e) {
            return error(3300, "input param error.");
        }
        if (pcm.length == 0 || !String.valueOf(pcm.length).equals(r.str("len"))) return error(3300, "input param error.");
        int n = pcm.length / 2;
        double sum = 0;
        int crossings = 0;
        short last = 0;
        for (int i = 0; i < n; i++) {
            short v = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) v * v;
            if (i > 0 && (last < 0) != (v < 0)) crossings++;
            last = v;
        }
        double seconds = n / 16000.0;
        double rms = Math.sqrt(sum / n) / 32768.0;
        double db = rms > 0 ? 20 * Math.log10(rms) : -120;
        if (db < -60) return error(3301, "speech quality error.");
        // The real service returns the words it heard, but this returns measurements instead;
        // pitch is zero crossings halved per second, e.g. 1 s of a 200 Hz tone crosses about 400
        // times and reads 200 Hz.
        String text = String.format(Locale.US, "这段音频长%.1f秒，平均音量%.0f分贝，音高约%d赫兹。", seconds, db,
                Math.round(crossings / 2.0 / seconds));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("corpus_no", String.valueOf(System.currentTimeMillis()));
        m.put("err_msg", "success.");
        m.put("err_no", 0);
        m.put("result", new String[]{text});
        m.put("sn", hex(8));
        return m;
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("err_no", code);
        m.put("err_msg", msg);
        return m;
    }

    private String hex(int bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++) s.append(String.format("%02x", random.nextInt(256)));
        return s.toString();
    }
}
