/*
 * Adapts a Buffer to OutputStream by passing each write straight into the buffer. Close and flush
 * do nothing, because there is no underlying resource to release.
 */
package app.io;

import java.io.OutputStream;

public final class BufferOutputStream extends OutputStream
{
	public final Buffer buffer;

	public BufferOutputStream(Buffer buffer)
	{
		this.buffer = buffer;
	}

	@Override
	public final void close() {}

	@Override
	public final void flush() {}

	@Override
	public final String toString()
	{
		return this.buffer + ".outputStream()";
	}

	@Override
	public final void write(int b)
	{
		// The cast keeps only the low 8 bits of b, as OutputStream.write(int) specifies.
		this.buffer.writeByte((byte) b);
	}

	@Override
	public final void write(byte[] data, int offset, int byteCount)
	{
		this.buffer.write(data, offset, byteCount);
	}
}
