package com.brarefen.modulenet.net;

import java.util.Map;

/**
 * Supplies the headers added to every request.
 */
public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
