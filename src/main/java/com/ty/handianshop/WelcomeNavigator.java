/*
 * Runs on the welcome activity's handler after the delay and decides where the user goes. It opens
 * the guide screen when showGuide is set, and otherwise the main screen. Before opening the main
 * screen, it copies the saved uid and login name into MyApplication and sets isLogin. The welcome
 * activity is finished on both paths.
 */
package com.ty.handianshop;

import android.content.Intent;

import com.ty.handianshop.activity.GuideActivity;
import com.ty.handianshop.activity.MainActivity;
import com.ty.handianshop.app.MyApplication;
import com.ty.handianshop.app.UserPrefs;

final class WelcomeNavigator implements Runnable {
    final WelcomeActivity activity;
    
    WelcomeNavigator(WelcomeActivity welcomeactivity){
        activity = welcomeactivity;
    }

    @Override
    public final void run(){
        if(activity.showGuide){
            activity.startActivity(new Intent(activity.activityContext, GuideActivity.class));
            activity.finish();
        } else {
        	if(activity.sessionValid) {
        		int uid = UserPrefs.getInstance(activity.activityContext).getUid();
        		MyApplication.userId = uid;
        		MyApplication.userName = UserPrefs.getLoginName();
		        // A stored uid of 0 counts as logged out, even when sessionValid is true.
		        if (MyApplication.userId != 0) {
		            MyApplication.isLogin = true;
		        } else {
		            MyApplication.isLogin = false;
		        }
		    } else {
		        MyApplication.isLogin = false;
		    }
            activity.startActivity(new Intent(activity.activityContext, MainActivity.class));
            activity.finish();
        }
    }
}
