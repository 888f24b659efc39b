/*
 * Tests of AsyncTimeout and the stream wrappers built on it. enter() starts the watch and exit()
 * reports whether the deadline passed. TimeoutSink cuts a write into 65536-byte pieces and passes
 * flush and close through, and it throws InterruptedIOException("timeout") when a call outlasts
 * the deadline. TimeoutSource reads only what is asked for. BufferOutputStream keeps the low byte
 * of an int write.
 */
package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncTimeoutTest {
    /** A sink that takes a while per call, keeping what it is given and the sizes of each write. */
    static final class SlowSink implements Sink {
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        final List<Long> writes = new ArrayList<>();
        final long delayMs;
        int flushes, closes;

        SlowSink(long delayMs) { this.delayMs = delayMs; }

        private void pause() {
            // An interrupt is turned into an AssertionError, so the test fails instead of carrying
            // on quietly.
            try { Thread.sleep(delayMs); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        @Override public void write(Buffer source, long byteCount) {
            pause();
            writes.add(byteCount);
            // This consumes exactly byteCount bytes, which is why source.size is 0 afterwards.
            received.writeBytes(source.readByteArray(byteCount));
        }
        @Override public void flush() { pause(); flushes++; }
        @Override public void close() { pause(); closes++; }
        /**
         * A fresh Timeout has no deadline, so the target itself never times out; only the
         * wrapper's AsyncTimeout does.
         */
        @Override public Timeout timeout() { return new Timeout(); }
    }

    private static AsyncTimeout timeout(long ms) {
        AsyncTimeout timeout = new AsyncTimeout();
        timeout.timeout(ms, TimeUnit.MILLISECONDS);
        return timeout;
    }

    @Test public void watchdogReportsOnlyATimeoutThatPassed() throws Exception {
        // The 50 ms deadline passes during the 300 ms sleep, while the 10 s one does not.
        AsyncTimeout passed = timeout(50), pending = timeout(10_000);
        passed.enter();
        pending.enter();
        Thread.sleep(300);
        assertTrue(passed.exit());
        assertFalse(pending.exit());
        // With no timeout set, exit() reports false however long the call took.
        AsyncTimeout none = new AsyncTimeout();
        none.enter();
        assertFalse(none.exit());
    }

    @Test public void timeoutSinkWritesInChunksFlushesAndClosesWithinTheTimeout() throws Exception {
        SlowSink target = new SlowSink(0);
        TimeoutSink sink = new TimeoutSink(timeout(5_000), target);
        Buffer source = new Buffer();
        byte[] data = new byte[200_000];
        // The bytes repeat every 256 values, so pieces delivered out of order would fail the array
        // comparison.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        new BufferOutputStream(source).write(data, 0, data.length);
        sink.write(source, data.length);
        sink.flush();
        sink.close();
        // 200000 bytes = 3 * 65536 + 3392, so the write arrives as three full pieces and one
        // remainder.
        assertEquals(List.of(65536L, 65536L, 65536L, 3392L), target.writes);
        assertArrayEquals(data, target.received.toByteArray());
        assertEquals(0, source.size);
        assertEquals(1, target.flushes);
        assertEquals(1, target.closes);
    }

    @Test public void timeoutSinkThrowsWhenTheTimeoutPasses() {
        // Each target call sleeps 300 ms, which is past the 50 ms deadline.
        TimeoutSink sink = new TimeoutSink(timeout(50), new SlowSink(300));
        Buffer source = new Buffer();
        source.writeByte(1);
        try {
            sink.write(source, 1);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof InterruptedIOException);
            assertEquals("timeout", e.getMessage());
        }
    }

    @Test public void timeoutSourceReadsTheBytesAskedFor() throws Exception {
        Buffer held = new Buffer();
        held.write(new byte[] {1, 2, 3, 4, 5}, 0, 5);
        Source source = new Source() {
            @Override public long read(Buffer sink, long byteCount) {
                // This returns fewer bytes than asked for when fewer are held.
                long n = Math.min(byteCount, held.size);
                sink.write(held.readByteArray(n), 0, (int) n);
                return n;
            }
            @Override public Timeout timeout() { return new Timeout(); }
            @Override public void close() {}
        };
        Buffer into = new Buffer();
        // Only 2 of the 5 held bytes are requested, and exactly those 2 arrive.
        assertEquals(2, new TimeoutSource(timeout(5_000), source).read(into, 2));
        assertArrayEquals(new byte[] {1, 2}, into.readByteArray(into.size));
    }

    @Test public void bufferOutputStreamAppendsLowBytes() throws Exception {
        Buffer buffer = new Buffer();
        BufferOutputStream out = new BufferOutputStream(buffer);
        // 0x1FF keeps only its low byte, 0xFF.
        out.write(0x1FF);
        // Offset 1 and length 2 take bytes 8 and 9.
        out.write(new byte[] {7, 8, 9}, 1, 2);
        assertArrayEquals(new byte[] {(byte) 0xFF, 8, 9}, buffer.readByteArray(3));
        // toString shows the buffer's current size, which is 0 after the three bytes were read.
        assertEquals("Buffer[size=0].outputStream()", out.toString());
    }
}
