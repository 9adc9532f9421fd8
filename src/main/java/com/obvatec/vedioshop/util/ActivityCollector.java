/*
 * Keeps one process-wide list of activities so that code can finish every open instance of an
 * activity class. Activities join with addActivity and leave with removeActivity; finishActivity
 * walks the list.
 */
package com.obvatec.vedioshop.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollector {

    private static ActivityCollector instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Loops over a copy so that a removal during the loop cannot disturb it. Only exact class
        // matches are finished, not subclasses, and activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
