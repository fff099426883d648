/*
 * Declares one raw resource id constant, ic_liveness, as a compile-time int.
 */
package com.bravirex.metamap_sdk;

public final class R$raw {
    public static final int ic_liveness = 2131951619;
}
