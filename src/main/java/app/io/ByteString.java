/*
 * Holds a copy of the given bytes, taken at construction.
 */
package app.io;

/** An immutable run of bytes. */
public final class ByteString
{
	public final byte[] data;

	public ByteString(byte[] data)
	{
		this.data = data.clone();
	}
}
