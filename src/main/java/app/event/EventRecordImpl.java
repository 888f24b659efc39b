/*
 * An immutable EventRecord that holds the five event fields as public finals, created through its
 * nested Builder.
 */
package app.event;

public final class EventRecordImpl extends EventRecord {

    public final String name;
    public final long eventTime;
    public final long uptime;
    public final PayloadDescriptor payload;
    public final Integer code;

    public EventRecordImpl(String name, long eventTime, long uptime, PayloadDescriptor payload, Integer code) {
        this.name = name;
        this.eventTime = eventTime;
        this.uptime = uptime;
        this.payload = payload;
        this.code = code;
    }

    public static final class Builder extends EventRecord.Builder {
        public String name;
        /**
         * A time that is never set stays at 0.
         */
        public long eventTime;
        public long uptime;
        /**
         * The abstract Builder has no setters for payload or code. Through that type, both stay
         * null unless these public fields are assigned directly.
         */
        public PayloadDescriptor payload;
        public Integer code;

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public void setEventTime(long millis) {
            this.eventTime = millis;
        }

        @Override
        public void setUptime(long millis) {
            this.uptime = millis;
        }

        @Override
        public EventRecord build() {
            return new EventRecordImpl(name, eventTime, uptime, payload, code);
        }
    }
}
