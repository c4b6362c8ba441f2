// Stand-in for Minecraft Forge's net.minecraftforge.event.EventBus, not the real one: only what this mod, its example and tests use.
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Calls each @ForgeSubscribe method whose parameter type accepts the posted event. */
public class EventBus
{
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public void register(Object target)
    {
        for (Method m : target.getClass().getMethods())
            if (m.isAnnotationPresent(ForgeSubscribe.class))
                listeners.add(new Object[] { target, m });
    }

    public boolean post(Event event)
    {
        for (Object[] listener : listeners)
        {
            Method m = (Method) listener[1];
            if (m.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    m.invoke(listener[0], event);
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e.getCause() == null ? e : e.getCause());
                }
            }
        }
        // Always false, while Forge returns whether a cancelable event was canceled.
        return false;
    }
}
