/*
 * Registers shadows for TabHost, TabSpec, ActivityGroup and TabActivity that declare no
 * @Implementation methods, so calls on those classes run the framework's code. The two activity
 * shadows still inherit ShadowActivity's behaviour. One stub method answers false for every intent
 * passed to SdkSandboxActivityAuthority.
 */
package com.ty.handianshop;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Shadows that let the framework's own TabHost and TabActivity code run, so that MainActivity's
 * tabs are real activities (registered in robolectric.properties).
 */
public final class RealTabs {
    private RealTabs() {
    }

    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    @Implements(ActivityGroup.class)
    public static class ActivityGroupShadow extends ShadowActivity {
    }

    /**
     * Extends ActivityGroupShadow because TabActivity extends ActivityGroup, so the shadow chain
     * follows the class chain.
     */
    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ActivityGroupShadow {
    }

    /**
     * isInAndroidSdk is false because this class is not part of the public SDK.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SdkSandboxShadow {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
