/*
 * Represents a signed time span as whole seconds plus a nanosecond part, which every factory here
 * keeps in 0 to 999,999,999, so a negative span carries its sign in the seconds. All factories go
 * through create, and toString prints the span in ISO-8601 PT form.
 */
package j$.time;

import j$.time.temporal.TemporalAmount;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.regex.Pattern;

public final class Duration implements TemporalAmount, Comparable<Duration>, Serializable {
    public static final Duration ZERO = new Duration(0, 0);
    private final int nanos;
    private final long seconds;

    static {
        BigInteger.valueOf(1000000000L);
        Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)D)?(T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?", 2);
    }

    private Duration(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    /**
     * Returning the shared ZERO for zero seconds and zero nanos is what lets toString detect the
     * empty span by identity.
     */
    private static Duration create(long seconds, int nanos) {
        if ((seconds | ((long) nanos)) == 0) {
            return ZERO;
        }
        return new Duration(seconds, nanos);
    }

    /**
     * Java division truncates toward zero, so a negative remainder is moved up by one second. For
     * example, ofNanos(-1) first gives secs 0 and nanoPart -1, which then become -1 s plus
     * 999,999,999 ns.
     */
    public static Duration ofNanos(long nanos) {
        long secs = nanos / 1000000000;
        int nanoPart = (int) (nanos % 1000000000);
        if (nanoPart < 0) {
            nanoPart = (int) (((long) nanoPart) + 1000000000);
            secs--;
        }
        return create(secs, nanoPart);
    }

    public static Duration ofSeconds(long seconds) {
        return create(seconds, 0);
    }

    /**
     * floorDiv and floorMod normalise the same way: ofSeconds(3, -1) gives 2 seconds and
     * 999,999,999 nanos. addExact throws ArithmeticException if the seconds overflow.
     */
    public static Duration ofSeconds(long seconds, long nanoAdjustment) {
        return create(Math.addExact(seconds, Math.floorDiv(nanoAdjustment, 1000000000)), (int) Math.floorMod(nanoAdjustment, 1000000000));
    }

    public int compareTo(Duration otherDuration) {
        int cmp = Long.compare(this.seconds, otherDuration.seconds);
        if (cmp != 0) {
            return cmp;
        }
        // Both nanos values lie in 0 to 999,999,999, so this subtraction cannot overflow.
        return this.nanos - otherDuration.nanos;
    }

    public final boolean equals(Object otherDuration) {
        if (this == otherDuration) {
            return true;
        }
        if (!(otherDuration instanceof Duration)) {
            return false;
        }
        Duration other = (Duration) otherDuration;
        if (this.seconds == other.seconds && this.nanos == other.nanos) {
            return true;
        }
        return false;
    }

    public int getNano() {
        return this.nanos;
    }

    public long getSeconds() {
        return this.seconds;
    }

    public final int hashCode() {
        return (this.nanos * 51) + ((int) (this.seconds ^ (this.seconds >>> 32)));
    }

    /**
     * Integer division drops any nanos below a millisecond, and multiplyExact or addExact throw
     * ArithmeticException when the result leaves the long range.
     */
    public long toMillis() {
        return Math.addExact(Math.multiplyExact(this.seconds, 1000), (long) (this.nanos / 1000000));
    }

    public final String toString() {
        if (this == ZERO) {
            return "PT0S";
        }
        long hours = this.seconds / 3600;
        int minutes = (int) ((this.seconds % 3600) / 60);
        int secs = (int) (this.seconds % 60);
        StringBuilder buf = new StringBuilder(24);
        buf.append("PT");
        if (hours != 0) {
            buf.append(hours);
            buf.append('H');
        }
        if (minutes != 0) {
            buf.append(minutes);
            buf.append('M');
        }
        // A span of whole hours or minutes ends here without a seconds part; for example, 3600 s
        // prints PT1H.
        if (secs == 0 && this.nanos == 0 && buf.length() > 2) {
            return buf.toString();
        }
        // With negative seconds and positive nanos, the printed seconds must be one closer to
        // zero. Seconds of -1 would then print as 0 and lose the sign, so -0 is written
        // explicitly.
        if (secs < 0 && this.nanos > 0) {
            if (secs == -1) {
                buf.append("-0");
            } else {
                buf.append(secs + 1);
            }
        } else {
            buf.append(secs);
        }
        // The fraction is printed as a 10-digit number, its trailing zeros are trimmed, and then
        // the dot overwrites its leading digit. For example, seconds -1 with nanos 500,000,000
        // appends 1500000000, which trims to 15 and gives PT-0.5S.
        if (this.nanos > 0) {
            int pos = buf.length();
            if (secs < 0) {
                buf.append(2000000000L - this.nanos);
            } else {
                buf.append(this.nanos + 1000000000L);
            }
            while (buf.charAt(buf.length() - 1) == '0') {
                buf.setLength(buf.length() - 1);
            }
            buf.setCharAt(pos, '.');
        }
        buf.append('S');
        return buf.toString();
    }
}
