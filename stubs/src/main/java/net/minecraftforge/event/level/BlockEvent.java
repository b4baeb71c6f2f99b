// Stand-in for Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent {
    public static class BreakEvent extends Event {
        private final Level level;
        private final BlockPos pos;
        private final Player player;

        public BreakEvent(Level level, BlockPos pos, Player player) {
            this.level = level;
            this.pos = pos;
            this.player = player;
        }

        public Level getLevel() { return level; }

        public BlockPos getPos() { return pos; }

        /**
         * Read live from the level; Forge's event keeps the state given at construction.
         */
        public BlockState getState() { return level.m_8055_(pos); }

        public Player getPlayer() { return player; }
    }
}
