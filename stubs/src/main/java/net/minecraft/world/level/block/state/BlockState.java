// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Minecraft states hold a property map.
 */
public record BlockState(Block m_60734_, int age) {
    public boolean m_60795_() { return m_60734_ == Blocks.AIR; }
}
