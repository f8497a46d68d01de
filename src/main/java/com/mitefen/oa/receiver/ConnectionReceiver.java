/*
 * Shows a cached toast with the bad-network message when a broadcast arrives while the device has
 * no active network. When a network is present, the broadcast does nothing.
 */
package com.mitefen.oa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mitefen.oa.R;
import com.mitefen.oa.utils.ToastUtils;

public class ConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager mConnMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo info = mConnMan.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when no default network is active, which is the only
        // case that shows the toast.
        if (info == null) {
            ToastUtils.updateCachedToast(context.getString(R.string.bad_network));
        }
    }

}
