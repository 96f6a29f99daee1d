package com.bridaro.bearing.e;

import java.util.Locale;

public class TimeFormatter {
    /**
     * Formats elapsed milliseconds as mm:ss, e.g. 65000 gives "01:05".
     */
    public String format(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
