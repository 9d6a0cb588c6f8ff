package com.ty.handianshop.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, the one last in front at the end; BaseActivity and BaseTabActivity move
 * themselves to the end when they come to the front and leave when they are destroyed.
 */
public final class ActivityStack {
    /**
     * The instance holds nothing; all state is in the static list.
     */
    private static final ActivityStack instance = new ActivityStack();
    private static final List<Activity> activities = new ArrayList<Activity>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    static void add(Activity activity) {
        // Removing first moves a resumed activity to the end instead of listing it twice.
        activities.remove(activity);
        activities.add(activity);
    }

    static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static Activity currentActivity() {
        // Null when no activity is listed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishActivity(Class<?> cls) {
        // Iterates a copy, because finishing can lead to remove changing the list.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            // An exact class match: subclasses of cls are not finished.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
    }
}
