package com.visionboard.visbo;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

/** The app; Hilt builds its components from here. */
@HiltAndroidApp(Application.class)
public class VisboApplication extends Hilt_VisboApplication {
}
