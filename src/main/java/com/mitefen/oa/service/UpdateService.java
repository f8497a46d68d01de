/*
 * Started service that downloads an APK from the URL in the APK_URL extra. It uses
 * OAApplication.debugLogging as a gate, so a download begins only while that flag is true, and
 * onBind returns null so it cannot be bound.
 */
package com.mitefen.oa.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.utils.UpdateNotifier;

public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A missing intent, a missing extra or an empty URL each set the flag to true, which lets
        // the next start that carries a URL begin a download.
        if(intent != null) {
            if(intent.hasExtra("APK_URL")){
                String url = intent.getStringExtra("APK_URL");
                if(TextUtils.isEmpty(url)) {
                    OAApplication.debugLogging = true;
                }else if(OAApplication.debugLogging){
                    OAApplication.debugLogging = false;
                    UpdateNotifier updateNotifier = new UpdateNotifier(UpdateService.this);
                    updateNotifier.setCallback(new UpdateNotifier.Callback() {
                        @Override
                        public void onResult(boolean result) {
                            stopSelf();
                            OAApplication.debugLogging = true;
                        }
                    });
                    updateNotifier.downloadApk(url);
                }
            }else {
                OAApplication.debugLogging = true;
            }
        }else {
            OAApplication.debugLogging = true;
        }

        return super.onStartCommand(intent, flags, startId);
    }

}
