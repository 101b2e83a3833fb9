package com.sollevik.edit.entitys;

import java.util.List;

/**
 * The answer of a speech-recognition request: the recognised text in pieces (none when the
 * service recognised nothing).
 */
public class BaiduRespone {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
