package hx.survivalist;

import hx.survivalist.example.Example;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;

/** Boots the mod once per run as the example does, in a fresh run folder. */
public class TestHost
{
    public static File runDir;
    private static int players;

    public static ModSurvivalist boot() throws Exception
    {
        // The folder and config are made once per run; Example.boot is still called every time.
        if (runDir == null)
        {
            runDir = Files.createTempDirectory("survivalist").toFile();
            new File(runDir, "config").mkdirs();
            FileWriter config = new FileWriter(new File(runDir, "config/survivalist.cfg"));
            // StartTest expects this 120 as the stamina range.
            config.write("stats.stamina_max=120\n");
            config.close();
        }
        return Example.boot(runDir);
    }

    /** A new player logs in to a new world, so every test starts from the initial stats. */
    public static EntityPlayerMP login() throws Exception
    {
        boot();
        // The counter gives each login new names: World0 and Player0, then World1 and Player1.
        return Example.login("World" + players, "Player" + players++);
    }

    public static void ticks(int n)
    {
        for (int i = 0; i < n; i++)
            Example.tick();
    }

    /** What the runnable prints. */
    public static String printed(Runnable r)
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try
        {
            r.run();
        }
        finally
        {
            // Restored in finally, so a runnable that throws still leaves System.out as it was.
            System.setOut(old);
        }
        return out.toString();
    }
}
