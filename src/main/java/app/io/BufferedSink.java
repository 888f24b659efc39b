/*
 * Declares a sink that owns a Buffer and offers chained write methods, each returning the sink,
 * for bytes, strings, integers and decimal text. It also acts as a WritableByteChannel.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel
{
	/** Returns this sink's buffer. */
	Buffer buffer();

	BufferedSink write(ByteString byteString);

	BufferedSink write(byte[] source);

	BufferedSink write(byte[] source, int offset, int byteCount);

	BufferedSink writeString(String string);

	BufferedSink writeByte(int b);
	BufferedSink writeShort(int s);
	BufferedSink writeInt(int i);
	BufferedSink writeLong(long v);
	BufferedSink writeDecimalLong(long v);

	BufferedSink emitCompleteSegments();

	@Override void flush();
}
