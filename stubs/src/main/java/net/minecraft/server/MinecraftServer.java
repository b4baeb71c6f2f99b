// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final Queue<TickTask> tasks = new ArrayDeque<>();
    private int tickCount;

    public void m_6937_(TickTask task) { tasks.add(task); }

    public int m_129921_() { return tickCount; }

    public void tick() {
        tickCount++;
        // Posts once, with phase END; Forge posts START and END each server tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(this));
        for (TickTask task; (task = tasks.poll()) != null; ) task.runnable().run();
    }
}
