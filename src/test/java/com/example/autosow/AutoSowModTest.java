/*
 * Checks that breaking ripe wheat replants it from one seed, that the replanted spot refuses
 * breaks for five ticks, and that being switched off, an unripe crop or a refilled spot stops
 * replanting. All tests share one static server, level and position, with the mod built once;
 * JUnit gives each test a new player and a two-seed stack.
 */
package com.example.autosow;

import static org.junit.Assert.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.Test;

public class AutoSowModTest {
    private static final MinecraftServer SERVER = new MinecraftServer();
    private static final ServerLevel LEVEL = new ServerLevel(SERVER);
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Player player = new Player();
    private final ItemStack seeds = new ItemStack(Items.f_42404_, 2);

    static {
        new AutoSowMod();
    }

    /**
     * Ticks once so tasks queued on the server run before the spot is read.
     */
    private BlockState breakWheat(int age) {
        LEVEL.m_7731_(POS, new BlockState(Blocks.f_50092_, age), 3);
        assertTrue(LEVEL.breakBlock(player, POS));
        SERVER.tick();
        return LEVEL.m_8055_(POS);
    }

    @Test
    public void ripeCropIsReplantedFromAnInventorySeed() {
        player.m_150109_().f_35974_.add(seeds);
        assertEquals(Blocks.f_50092_.m_49966_(), breakWheat(7));
        assertEquals(1, seeds.getCount());
        // Six ticks after the break, the shared spot can be broken again by a later test.
        for (int i = 0; i < 5; i++) SERVER.tick();
    }

    @Test
    public void replantedSpotIsProtectedUntilFiveTicksLater() {
        player.mainHand = seeds;
        breakWheat(7);
        // Checked before each tick: breaks are refused one to five ticks after the break.
        for (int i = 0; i < 5; i++, SERVER.tick()) assertFalse(LEVEL.breakBlock(player, POS));
        assertTrue(LEVEL.breakBlock(player, POS));
    }

    @Test
    public void nothingIsReplantedWhenSwitchedOffUnripeOrFilled() {
        player.mainHand = seeds;
        assertTrue(breakWheat(6).m_60795_());
        AutoSowMod.Config.ENABLED.set(false);
        BlockState whenDisabled = breakWheat(7);
        AutoSowMod.Config.ENABLED.set(true);
        AutoSowMod.Config.CROP_SETTINGS.get("minecraft:wheat").set(false);
        BlockState whenWheatOff = breakWheat(7);
        AutoSowMod.Config.CROP_SETTINGS.get("minecraft:wheat").set(true);
        LEVEL.m_7731_(POS, new BlockState(Blocks.f_50092_, 7), 3);
        LEVEL.breakBlock(player, POS);
        // Carrots fill the spot before the next tick, leaving nothing to replant.
        LEVEL.m_7731_(POS, Blocks.f_50249_.m_49966_(), 3);
        SERVER.tick();
        assertTrue(whenDisabled.m_60795_() && whenWheatOff.m_60795_());
        // None of the cases used a seed.
        assertEquals(2, seeds.getCount());
    }
}
