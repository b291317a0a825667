/*
 * Shows the splash layout and sets up app-wide services: it registers ad test devices, schedules
 * notifications, enables the boot receiver and requests the PRO purchase details. It then posts a
 * delayed task on the main looper that, after 2000 ms, hands this activity's intent extras to
 * BLauncherConfig.startLauncher and finishes the splash. onDestroy clears every pending message on
 * the handler, so a splash destroyed during the delay never starts the launcher.
 */
package com.soltevel.launch;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.soltevel.config.BLauncherConfig;
import com.soltevel.config.R;
import com.soltevel.notify.BootReceiver;
import com.soltevel.notify.Notifications;
import com.soltevel.pro.Billing;

import java.util.ArrayList;
import java.util.List;

public class ASplash extends Activity {
    static private String LOG_TAG = "ASplash";

    //time to wait in ms before invoking new activity //
    static private int SPLASH_TIME_OUT = 2000;

    /**
     * Kept as a field, not a local, so onDestroy can reach the same handler and cancel the delayed
     * launch.
     */
    private Handler startHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        initMobileAdService(this);

        initNotifications(this);

        // get the status of PRO version //

        Billing.getPurchaseDetails(this);

        //execute a new intent to the next activity //
        startHandler = new Handler(Looper.getMainLooper());
        startHandler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // Whatever extras started the splash are forwarded unchanged; finish() keeps the
                // splash out of the back stack.
                BLauncherConfig.startLauncher(ASplash.this, getIntent().getExtras());
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Back or a recreation during the delay drops the pending start //
        startHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initMobileAdService(Activity activity) {
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // The list holds the fixed ID plus the one from the test_device string resource; the
        // configuration applies process-wide to later ad requests.
        testDeviceIds.add(activity.getResources().getString(R.string.test_device));
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    private void initNotifications(Activity activity) {
        try {
            Notifications.scheduleNotification(activity);
        } catch (RuntimeException r){
            Log.e(LOG_TAG, "scheduleNotification: Not possible, throwing exception");
        }
        ComponentName receiver = new ComponentName(activity, BootReceiver.class);
        PackageManager pm = activity.getPackageManager();

        // DONT_KILL_APP keeps the running process alive while the component's enabled state
        // changes.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
