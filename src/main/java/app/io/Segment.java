/*
 * Node of a circular doubly linked list of fixed 8192-byte chunks, where pop and push rewire the
 * neighbouring segments in place.
 */
package app.io;

/** One chunk of a Buffer: bytes [pos, limit) of data are readable; segments form a circular list. */
public final class Segment
{
	public static final int SIZE = 8192;

	public final byte[] data = new byte[SIZE];
	public int pos;
	public int limit;
	public Segment next;
	public Segment prev;

	/** Unlinks this segment and returns the one after it, or null if it was the only one. */
	public Segment pop()
	{
		Segment result = next != this ? next : null;
		prev.next = next;
		next.prev = prev;
		next = null;
		prev = null;
		return result;
	}

	/** Links segment in after this one and returns it. */
	public Segment push(Segment segment)
	{
		segment.prev = this;
		segment.next = next;
		// This segment must already be linked: a lone segment A whose next and prev are both A
		// becomes A, segment, A after this call.
		next.prev = segment;
		next = segment;
		return segment;
	}
}
