/*
 * Wraps a Context to check whether the device has an active network connection. It also shows long
 * toast messages for having no connection or no data to upload.
 */
package com.sydabex.indianpublicschool.parentsapp.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CheckWifi_MobileConnectClass {

    Context context;

    public CheckWifi_MobileConnectClass(Context context) {
        this.context = context;
    }

    /**
     * The flag starts false and is set true only when an active network reports connected or
     * connecting. No active network, or any exception during the lookup, therefore yields false.
     */
    public boolean checkConnectivity() {
        boolean enabled = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();

            if ((info == null || !info.isConnectedOrConnecting())) {
                enabled = false;
            } else {
                enabled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return enabled;
    }

    public void noNetwork() {
        Toast.makeText(context, "No internet connection", Toast.LENGTH_LONG).show();
    }

    public void dataNotAvailable(){
        Toast.makeText(context,"Data not available to upload",Toast.LENGTH_LONG).show();
    }

}
