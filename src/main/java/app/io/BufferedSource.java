/*
 * Declares a source backed by a Buffer, with reads of fixed-width numbers, hex numbers, strings,
 * lines and byte strings, and selection among Options. It also acts as a ReadableByteChannel and
 * can be exposed as an InputStream.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel
{
	/** Returns this source's buffer. */
	@Deprecated
	Buffer buffer();

	boolean exhausted();

	void require(long byteCount) throws EOFException;

	byte readByte();

	short readShort();

	int readInt();

	long readHexadecimalUnsignedLong();

	void skip(long byteCount);

	ByteString readByteString(long byteCount);

	int select(Options options);

	String readString(long byteCount) throws EOFException;

	String readLine() throws EOFException;

	long readAll(Sink sink);

	InputStream inputStream();
}
