// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends Event {
    public enum Phase {
        END
    }

    public static class ServerTickEvent extends TickEvent {
        /**
         * Always END here, unlike Forge, which also fires START.
         */
        public final Phase phase = Phase.END;
        public final LogicalSide side = LogicalSide.SERVER;
        private final MinecraftServer server;

        public ServerTickEvent(MinecraftServer server) { this.server = server; }

        public MinecraftServer getServer() { return server; }
    }
}
