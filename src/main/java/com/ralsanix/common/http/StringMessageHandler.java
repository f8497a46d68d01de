/*
 * Handler that turns what 0 into onSuccess and what 1 into onFailure, passing msg.obj as a String;
 * both callbacks do nothing unless overridden.
 */
package com.ralsanix.common.http;

import android.os.Handler;
import android.os.Message;

public class StringMessageHandler extends Handler {
    public void onSuccess(String result) {

    }

    public void onFailure(String result) {

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        try {
            String result = (String) msg.obj;

            // Other what values are ignored, and a non-String obj fails the cast, which is printed
            // and swallowed.
            switch (msg.what) {
                case 0: {
                    onSuccess(result);
                    break;
                }

                case 1: {
                    onFailure(result);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
