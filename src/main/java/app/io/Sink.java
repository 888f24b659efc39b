/*
 * Destination contract for moving bytes out of a Buffer, with flush and close taken from the JDK
 * interfaces.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Receives bytes: write removes byteCount bytes from the head of source. */
public interface Sink extends Closeable, Flushable
{
	void write(Buffer source, long byteCount) throws IOException;

	@Override
	void flush() throws IOException;

	Timeout timeout();

	@Override
	void close() throws IOException;
}
