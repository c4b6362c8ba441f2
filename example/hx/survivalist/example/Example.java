/*
 * Drives the mod the way its loader and the game would, without either of them running. boot
 * builds the mod by reflection from its annotations, registers its packet channels and fires its
 * lifecycle methods in order. login then creates a world and a player and announces them, and tick
 * and drawHud push one game tick or one HUD frame through whatever the mod registered. The static
 * fields are shared state, so boot must run before login, and login before tick or drawHud. main
 * plays a 300-tick session, printing the stats every 50 ticks, and then saves.
 */
package hx.survivalist.example;

import cpw.mods.fml.common.IPlayerTracker;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;

import hx.survivalist.ModSurvivalist;
import hx.survivalist.stat.PlayerStat;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/**
 * The example: does FML's part (loading the mod from its annotations) and the game's (a world, a
 * player, ticks, a HUD frame, a save) around the stand-in host in stubs/.
 */
public class Example
{
    /**
     * Set by boot and login, then read by the other methods and by the tests; they hold the last
     * booted mod and the last logged-in player.
     */
    public static ModSurvivalist mod;
    public static MinecraftServer server;
    public static World world;
    public static EntityPlayerMP player;

    /** Loads the mod as FML does, with its config folder in runDir; once per run. */
    public static ModSurvivalist boot(File runDir) throws Exception
    {
        // A later call returns the existing mod and ignores its runDir, so the lifecycle handlers
        // run once per JVM.
        if (mod != null)
            return mod;
        System.setProperty("minecraft.dir", runDir.getPath());
        mod = new ModSurvivalist();
        // Fills the static fields the annotations mark: @Mod.Instance gets this mod, and
        // @SidedProxy gets a new instance of its clientSide class, so the client proxy is always
        // the one chosen.
        for (Field f : ModSurvivalist.class.getFields())
        {
            if (f.isAnnotationPresent(Mod.Instance.class))
                f.set(null, mod);
            if (f.isAnnotationPresent(SidedProxy.class))
                f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        }
        // One handler instance, built from the annotation's packetHandler class, is registered on
        // each channel the annotation names.
        NetworkMod network = ModSurvivalist.class.getAnnotation(NetworkMod.class);
        IPacketHandler handler = network.packetHandler().newInstance();
        for (String channel : network.channels())
            NetworkRegistry.instance().registerChannel(handler, channel);
        // The server must exist before the events fire, because the ServerStarting event wraps it.
        server = new MinecraftServer(runDir);
        // The events fire in the loader's order. PreInit reads the config under runDir/config,
        // Init registers content, and ServerStarting adds commands.
        fire(Mod.PreInit.class, new FMLPreInitializationEvent(new File(runDir, "config")));
        fire(Mod.Init.class, new FMLInitializationEvent());
        fire(Mod.ServerStarting.class, new FMLServerStartingEvent(server));
        // Runs after Init, so the blocks and items registered there exist when func_94247_b is
        // called on maps 0 and 1.
        new TextureMap(0).func_94247_b();
        new TextureMap(1).func_94247_b();
        return mod;
    }

    /**
     * Invokes on mod every public ModSurvivalist method that carries the annotation. getMethods
     * has no fixed order, so two handlers for one annotation would run in no set sequence.
     */
    private static void fire(Class<? extends Annotation> type, Object event) throws Exception
    {
        for (Method m : ModSurvivalist.class.getMethods())
            if (m.isAnnotationPresent(type))
                m.invoke(mod, event);
    }

    /** A world with its save folder, and a player who logs in to it. */
    public static EntityPlayerMP login(String worldName, String username)
    {
        // Each call replaces world and player; a previous player is not removed from the server's
        // player list.
        world = new World(worldName);
        player = new EntityPlayerMP(world, username);
        // The middle of column 0,0 at height 64; the drinking test sets blocks at 0,62,0 and
        // 0,63,0 relative to this spot.
        player.setPosition(0.5, 64, 0.5);
        // The global client object gets the same player, so client-side handlers see it.
        Minecraft.func_71410_x().field_71439_g = player;
        server.func_71203_ab().playerEntityList.add(player);
        // The load event is posted before any tracker hears of the login.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        for (IPlayerTracker tracker : GameRegistry.playerTrackers)
            tracker.onPlayerLogin(player);
        return player;
    }

    /** One game tick: the PLAYER tick handlers with the player, the RENDER ones with a partial tick. */
    public static void tick()
    {
        // Each client handler runs once per call. A handler listing PLAYER in ticks() gets a
        // PLAYER tick with the player as data; every other handler gets a RENDER tick with a boxed
        // 1f. tickStart and tickEnd run back to back with the same set and data.
        for (ITickHandler h : TickRegistry.clientHandlers)
        {
            boolean playerTick = h.ticks().contains(TickType.PLAYER);
            EnumSet<TickType> type = EnumSet.of(playerTick ? TickType.PLAYER : TickType.RENDER);
            Object data = playerTick ? player : (Object) 1f;
            h.tickStart(type, data);
            h.tickEnd(type, data);
        }
    }

    /** One HUD frame. */
    public static void drawHud()
    {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = new ScaledResolution(mc.field_71474_y, mc.field_71443_c, mc.field_71440_d);
        // Posted as the Post event for the AIR element with partial tick 1f.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(1f, res, RenderGameOverlayEvent.ElementType.AIR));
    }

    public static void main(String[] args) throws Exception
    {
        // The first argument names the run folder; otherwise it is run, relative to the working
        // directory.
        File runDir = new File(args.length > 0 ? args[0] : "run");
        boot(runDir);
        login("Example", "Player");
        print("login");
        // Sprinting is on for ticks 1 to 100 and off from 101. The stats are printed and a HUD
        // drawn at ticks 50, 100, …, 300, six times in all.
        for (int t = 1; t <= 300; t++)
        {
            // runs for the first 100 ticks, then walks
            player.sprinting = t <= 100;
            tick();
            if (t % 50 == 0)
            {
                print("tick " + t);
                drawHud();
            }
        }
        // The save event makes the mod write its file at runDir/saves/<world>/survivalist.dat.
        // File.length reports 0 if nothing was written.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
        File save = new File(runDir, "saves/Example/survivalist.dat");
        System.out.println("saved: " + save + " (" + save.length() + " bytes)");
    }

    private static void print(String when)
    {
        // One line per call: the label, then each stat in STATS order, bracketed, using its
        // toString.
        StringBuilder line = new StringBuilder(when + ":");
        for (PlayerStat stat : PlayerStat.STATS)
            line.append(" [").append(stat).append(']');
        System.out.println(line);
    }
}
