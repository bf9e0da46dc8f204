/*
 * Replaces InetAddresses.isNumericAddress under Robolectric with a pattern match, so dotted IPv4
 * and colon-bearing forms count as numeric while plain host names such as localhost do not.
 */
package com.raltelin.kakaya;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers isNumericAddress by resolving the name, so "localhost" counts as an IP
 * literal there; on a device only IPv4/IPv6 literals do (the OSS SDK picks its URL style by it).
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}|[\\p{XDigit}:.%\\w]*:[\\p{XDigit}:.%\\w]*");
    }
}
