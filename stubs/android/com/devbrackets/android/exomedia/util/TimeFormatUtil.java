// Stand-in for ExoMedia's TimeFormatUtil (com.devbrackets.android:exomedia 4.x), written from
// PlayerActivity's calls; not the library's code.
package com.devbrackets.android.exomedia.util;

import java.util.Locale;

public class TimeFormatUtil {

    /**
     * Formats milliseconds as minutes and seconds, with hours in front once there are any:
     * 65000 gives "1:05" and 3723000 gives "1:02:03".
     */
    public static String formatMs(long milliseconds) {
        long seconds = milliseconds / 1000 % 60;
        long minutes = milliseconds / 60000 % 60;
        long hours = milliseconds / 3600000;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
