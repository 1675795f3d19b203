/*
 * Boots the host app under Robolectric and asks the package manager for its launch intent. It then
 * builds the activity class that intent names and runs it through setup. Finally it prints the
 * activity, the package, the SDK app id and the core component.
 */
package com.project.android.skenas;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.metrix.state.ServiceLocator;
import collect.AppComponents;

/** The README's start: the host's part only. Starts the process, launches the manifest's launcher activity, prints what came up. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Application app = AppHost.start();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName loads the class the launch intent names, and asSubclass throws
        // ClassCastException if that class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + activity.getClass().getName() + " in " + app.getPackageName());
        System.out.println("SDK app id " + ServiceLocator.getAppId() + ", core component " + AppComponents.getCoreComponent());
    }
}
