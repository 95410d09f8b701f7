/*
 * Lets other code start the next screen through a held activity; launch passes the intent straight
 * to that activity's startActivity.
 */
package app.ui.common.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the next screen from the given activity.
 */
public class ActivityLauncher {

    public final Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        activity.startActivity(intent);
    }
}
