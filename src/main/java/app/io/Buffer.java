/*
 * An in-memory byte queue made of Segment objects linked in a ring. writeByte and write fill the
 * tail segment and get a new one from writableSegment when it is full. readByteArray copies bytes
 * from the head, pops each segment it empties and lowers size by the count read.
 */
package app.io;

/**
 * Bytes held in memory as a circular list of segments: writes append at the tail, reads take from
 * the head, and size is the count of bytes held.
 */
public final class Buffer
{
	public Segment head;
	public long size;

	public void writeByte(int b)
	{
		Segment tail = writableSegment();
		tail.data[tail.limit++] = (byte) b;
		size++;
	}

	public void write(byte[] source, int offset, int byteCount)
	{
		Util.checkOffsetAndCount(source.length, offset, byteCount);
		int limit = offset + byteCount;
		while (offset < limit)
		{
			Segment tail = writableSegment();
			// Copies no more than the room left in the tail, so a larger write spans several
			// segments. For example, with 3 bytes free in the tail, a 10-byte write puts 3 bytes
			// there and the other 7 in the next segment that writableSegment supplies.
			int toCopy = Math.min(limit - offset, Segment.SIZE - tail.limit);
			System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
			offset += toCopy;
			tail.limit += toCopy;
		}
		size += byteCount;
	}

	/** Removes byteCount bytes from the head and returns them. */
	public byte[] readByteArray(long byteCount)
	{
		Util.checkOffsetAndCount(size, 0, byteCount);
		byte[] result = new byte[(int) byteCount];
		int offset = 0;
		while (offset < result.length)
		{
			int toCopy = Math.min(result.length - offset, head.limit - head.pos);
			System.arraycopy(head.data, head.pos, result, offset, toCopy);
			offset += toCopy;
			head.pos += toCopy;
			if (head.pos == head.limit)
				head = head.pop();
		}
		size -= byteCount;
		return result;
	}

	/** The tail segment, or a new one when the tail is full or the buffer has none. */
	private Segment writableSegment()
	{
		if (head == null)
		{
			// The first segment links to itself, so it is both the head and the tail, found as
			// head.prev.
			head = new Segment();
			head.next = head;
			head.prev = head;
		}
		Segment tail = head.prev;
		return tail.limit < Segment.SIZE ? tail : tail.push(new Segment());
	}

	@Override
	public String toString()
	{
		return "Buffer[size=" + size + "]";
	}
}
