package com.onesignal;

/** Stand-in for OneSignal's notification job bundle (a minified interface). */
public interface k_2 {

    boolean b();

    Long c();

    boolean f();

    Object g();

    Integer i();

    String j(String key);

    void k(Long timestamp);

    void n(String payload);
}
