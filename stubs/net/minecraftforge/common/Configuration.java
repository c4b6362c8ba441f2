// Stand-in for Minecraft Forge's net.minecraftforge.common.Configuration, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

/** A config file of "category.key=value" lines. */
public class Configuration
{
    private final File file;
    /**
     * Plain Properties format, while Forge writes categories as braced blocks.
     */
    private final Properties values = new Properties();

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        if (file.exists())
            try
            {
                FileReader in = new FileReader(file);
                values.load(in);
                in.close();
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
    }

    /** The value under the key, the default when there is none yet. */
    public Property get(String category, String key, String defaultValue)
    {
        String name = category + "." + key;
        if (!values.containsKey(name))
            values.setProperty(name, defaultValue);
        return new Property(values.getProperty(name));
    }

    public void save()
    {
        try
        {
            file.getParentFile().mkdirs();
            FileWriter out = new FileWriter(file);
            values.store(out, null);
            out.close();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }
}
