// Stand-in for Minecraft 1.5.2's net.minecraft.nbt.CompressedStreamTools, not the real one: only what this mod, its example and tests use.
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Writes a compound gzip-compressed (Java serialization of its map) and closes the stream. */
public class CompressedStreamTools
{
    public static NBTTagCompound func_74796_a(InputStream in) throws IOException
    {
        ObjectInputStream ois = new ObjectInputStream(new GZIPInputStream(in));
        try
        {
            return (NBTTagCompound) ois.readObject();
        }
        catch (ClassNotFoundException e)
        {
            throw new IOException(e);
        }
        finally
        {
            ois.close();
        }
    }

    public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException
    {
        ObjectOutputStream oos = new ObjectOutputStream(new GZIPOutputStream(out));
        oos.writeObject(tag);
        oos.close();
    }
}
