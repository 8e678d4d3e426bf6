/*
 * Converts breathing-timer settings between minutes, seconds, milliseconds and whole breath
 * cycles. When a chosen duration is not a whole number of cycles, the timer helpers round up to
 * the next full cycle and convert back to seconds at the given breaths-per-minute rate. That rate
 * comes from getBreathPerMinute, which divides AppConstant.SECOND_IN_MINUTE by the breath length.
 */
package com.ixlevex.breathe.meditation.Utils;

import android.util.Log;

import java.util.HashMap;

public class BreathCalculation {

    public static long getMinuteMillieSecond(int min) {
        return min * 60 * 1000L;
    }

    public static long getSecondMillieSecond(int second) {
        return second * 1000L;
    }

    /**
     * Example: 1 min 10 s with 4-second breaths at 15 per minute gives 70 s, and 70 % 4 = 2, so 18
     * cycles and 18 × 60 / 15 = 72 s, returning 72000. A sec of 0 throws ArithmeticException at
     * the modulo.
     */
    public static long getTotalMilleSecondsofTimer(int mint, int second, int sec, double perminute) {
        long totalseconds = mint * 60L + second;
        long time = 0;
        if ((totalseconds % sec == 0)) {
            time = getMinuteMillieSecond(mint) + getSecondMillieSecond(second);
        } else {
            // round up to whole breath cycles, then convert cycles to seconds at the given rate
            double cycles = Math.ceil(totalseconds / (double) sec);
            long roundedSeconds = Math.round((cycles * 60) / perminute);
            Log.d("TIMESS", " " + roundedSeconds);
            time = roundedSeconds * 1000L;
        }
        return time;
    }

    /**
     * Same rounding as above, returned as a one-entry map whose key labels the chosen time plus
     * any added seconds, e.g. "1 min 10 sec  +2 sec" mapped to 72000.
     */
    public static HashMap<String, Long> getTotalMilleSecondsofTimerHashMap(int mint, int sec, long per_sec, double perminute) {
        HashMap<String, Long> map = new HashMap<>();
        long totalseconds = mint * 60 + sec;
        long time = 0;
        if (totalseconds % per_sec == 0) {
            time = getMinuteMillieSecond(mint) + getSecondMillieSecond(sec);
            map.put(mint + " min " + sec + " sec", time);
        } else {
            long cycles = (long) Math.ceil(totalseconds / (double) per_sec);
            long roundedSeconds = Math.round((cycles * 60) / perminute);
            time = roundedSeconds * 1000L;
            Log.d("MILLE", "" + time);
            map.put(mint + " min " + sec + " sec  +" + ((roundedSeconds - totalseconds) ) + " sec", time);
        }
        return map;
    }

    /**
     * A 4-second breath gives 60 / 4 = 15.0 per minute.
     */
    public static double getBreathPerMinute(int selectedtypevalue) {
        return AppConstant.SECOND_IN_MINUTE / selectedtypevalue;
    }

    /**
     * Example: 72000 ms with 4-second breaths gives 72000 / 4 / 1000 = 18 cycles.
     */
    public static int getTotalCycle(long milleseconds, int perbreathpersecond) {
        return (int) (milleseconds / perbreathpersecond / 1000);
    }

    public static String getTimeFromSecond(int sec) {
        long mille = getSecondMillieSecond(sec);
        long seconds = (mille / 1000) % 60;
        long minutes = mille / (60 * 1000);
        return (minutes) + "m " + AppConstant.setFormattedTime(seconds) + "s";
    }

    /**
     * Multiplies in int before widening to long, so the product must fit in an int.
     */
    public static long getTotalMilleSeondFromCycle(int cycle, int ratio) {
        return cycle * ratio * 1000;
    }
}
