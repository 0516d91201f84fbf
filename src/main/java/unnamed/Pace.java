/*
 * Serializable pair of sessions per week and minutes per session, with value equality.
 */
package unnamed;

@SerialType
public final class Pace {

    public static final PaceCompanion Companion = new PaceCompanion();
    public final int sessionsPerWeek;
    public final int minutesPerSession;

    public Pace(int sessionsPerWeek, int minutesPerSession) {
        this.sessionsPerWeek = sessionsPerWeek;
        this.minutesPerSession = minutesPerSession;
    }

    /**
     * Both properties are required: seen0 must have bits 0 and 1 set, so 3 passes while 1 throws
     * for the missing minutesPerSession.
     */
    public Pace(int seen0, int sessionsPerWeek, int minutesPerSession) {
        if (3 != (seen0 & 3)) {
            SharedFunctions.throwMissingFields(seen0, 3, PaceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionsPerWeek = sessionsPerWeek;
        this.minutesPerSession = minutesPerSession;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pace that)) return false;
        if (this.sessionsPerWeek != that.sessionsPerWeek) return false;
        return this.minutesPerSession == that.minutesPerSession;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so Pace(3, 30) hashes to 3*31+30 = 123.
        int result = Integer.hashCode(this.sessionsPerWeek);
        return (result * 31) + Integer.hashCode(this.minutesPerSession);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Pace(sessionsPerWeek=", this.sessionsPerWeek, ", minutesPerSession=", this.minutesPerSession, ")");
    }
}
