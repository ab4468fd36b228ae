/*
 * QR error-correction levels, each with the two-bit value that QR format information uses; H has k
 * 2 but ordinal 3.
 */
package com.google.zxing.qrcode.decoder;

/**
 * Declaration order does not follow the two-bit values, so read k rather than relying on
 * ordinal().
 */
public enum ErrorCorrectionLevel {
    L(0b01),
    M(0b00),
    Q(0b11),
    H(0b10);

    // Two-bit value of the level
    public final int k;

    ErrorCorrectionLevel(int k) {
        this.k = k;
    }
}
