package com.brarefen.modulenet.net.exception;

import java.io.IOException;

/**
 * A successful reply that carries no data.
 */
public class NoDataExceptionException extends IOException {
}
