/* Stand-in for the old Google consent SDK's ConsentInformation. No location service here, so the request location
   is unknown and counts as possibly in the EEA. */
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        return instance;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
