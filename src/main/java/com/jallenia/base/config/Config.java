package com.jallenia.base.config;

import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * What the app tells the library: ad state, user state, its links and keys, and the request
 * hooks. A Java interface, so that Kotlin reads the is-methods as properties.
 */
public interface Config {

    void setIsInitialized();

    boolean adIsInitialized();

    String getToken();

    boolean isMember();

    boolean isBlackAd();

    boolean isADFree();

    boolean isShowAdIcon();

    String getVersion();

    String getChannel();

    String getAppClient();

    String getProjectId();

    String filingNumber();

    String filingLink();

    String privacyLink();

    String serviceLink();

    String personalInfoLink();

    String sdkLink();

    String getWXId();

    /**
     * The only nullable getter here; callers must handle a missing key.
     */
    @Nullable
    String aliMobileOneClickLoginKey();

    String memberLink();

    /**
     * Each hook returns its result, so an implementation may hand back the map it was given or a
     * new one.
     */
    HashMap<String, Object> requestCommonParams(HashMap<String, Object> params);

    HashMap<String, Object> beforeRequest(HashMap<String, Object> params, String url);

    String beforeResponse(String result);
}
