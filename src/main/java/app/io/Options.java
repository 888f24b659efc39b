/*
 * Groups byte strings for matching; the given array is kept, not copied.
 */
package app.io;

/** The byte strings a BufferedSource.select call matches against, in order. */
public final class Options
{
	public final ByteString[] byteStrings;

	public Options(ByteString... byteStrings)
	{
		this.byteStrings = byteStrings;
	}
}
