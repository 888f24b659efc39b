/*
 * An abstract event whose builder() always returns EventRecordImpl's Builder. Callers set fields
 * through EventRecord.Builder, and build() gives them an EventRecordImpl.
 */
package app.event;

/** One event: its name, wall-clock and uptime milliseconds, payload and optional code. */
public abstract class EventRecord {

    public static Builder builder() {
        return new EventRecordImpl.Builder();
    }

    public abstract static class Builder {
        public abstract void setName(String name);

        public abstract void setEventTime(long millis);

        public abstract void setUptime(long millis);

        public abstract EventRecord build();
    }
}
