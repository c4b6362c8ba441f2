package hx.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketHelper
{
	/**
	 * Writes the args in order: a Byte as one byte, an Integer as four, an int[] as its length
	 * and then its elements.
	 */
	public static Packet250CustomPayload toPacket(String channel, Object... args)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try
		{
			for (Object arg : args)
			{
				// Only Byte, Integer and int[] are written; anything else, null included, throws.
				if (arg instanceof Byte)
					out.writeByte((Byte) arg);
				else if (arg instanceof Integer)
					out.writeInt((Integer) arg);
				else if (arg instanceof int[])
				{
					// Length prefix first: {7, 9} takes 12 bytes, 4 for the length and 4 per
					// element.
					out.writeInt(((int[]) arg).length);
					for (int i : (int[]) arg)
						out.writeInt(i);
				}
				else
					throw new IllegalArgumentException("Can't write " + arg);
			}
		}
		catch (IOException e)
		{
			// Any IOException from the in-memory stream is rethrown unchecked.
			throw new RuntimeException(e);
		}
		return new Packet250CustomPayload(channel, bytes.toByteArray());
	}

	/**
	 * Fills the target's non-static fields in declaration order, read as toPacket wrote them.
	 */
	public static void fromPacket(IHandledPacket target, byte[] data) throws IOException, IllegalAccessException
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		// Field order must match the argument order given to toPacket. Fields of other types and
		// inherited fields read nothing; surplus bytes are ignored, too few throw EOFException.
		for (Field f : target.getClass().getDeclaredFields())
		{
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			f.setAccessible(true);
			if (f.getType() == byte.class)
				f.setByte(target, in.readByte());
			else if (f.getType() == int.class)
				f.setInt(target, in.readInt());
			else if (f.getType() == int[].class)
			{
				// A negative length throws NegativeArraySizeException.
				int[] list = new int[in.readInt()];
				for (int i = 0; i < list.length; i++)
					list[i] = in.readInt();
				f.set(target, list);
			}
		}
	}
}
