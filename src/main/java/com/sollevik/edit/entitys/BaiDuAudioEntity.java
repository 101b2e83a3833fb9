package com.sollevik.edit.entitys;

/**
 * The body of a speech-recognition request (sent as JSON): the audio as base64 text with its
 * format, sample rate, channel count and byte length, the access token, a device id (cuid) and the
 * language model (dev_pid).
 */
public class BaiDuAudioEntity {
    private String format;
    private int rate;
    private int channel;
    private String cuid;
    private String token;
    private int dev_pid;
    private String speech;
    private int len;

    public void setFormat(String format) {
        this.format = format;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDev_pid(int dev_pid) {
        this.dev_pid = dev_pid;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public void setLen(int len) {
        this.len = len;
    }
}
