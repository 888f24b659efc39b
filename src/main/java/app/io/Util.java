/*
 * Static helpers; the private constructor prevents instances.
 */
package app.io;

public final class Util
{
	private Util() {}

	/** Throws when [offset, offset + byteCount) does not lie within size bytes. */
	public static void checkOffsetAndCount(long size, long offset, long byteCount)
	{
		// ORing catches a negative in either value, and subtracting avoids overflow: with size 10
		// and offset 4, byteCount may be at most 6.
		if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount)
			throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
	}
}
