package com.facebook;

/** Stand-in for the Facebook SDK's logging behaviours (a minified enum); only its type is used. */
public enum f0_2 {
    APP_EVENTS
}
