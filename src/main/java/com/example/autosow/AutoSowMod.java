/*
 * Replants crops when a player breaks a crop block for which m_52307_ holds, provided the global
 * switch and the crop's setting are on and the player holds matching seeds in either hand or the
 * inventory. The break handler marks the position in recentlyPlanted, which cancels later breaks
 * there, and queues a server task. If the spot then reads m_60795_, the task sets the crop's
 * default state and shrinks the seed stack by one unless m_7500_ is true. The task then records a
 * release tick five ticks ahead in scheduledRemovals, and onServerTick clears both entries once
 * that tick is reached.
 */
package com.example.autosow;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(AutoSowMod.MOD_ID)
public class AutoSowMod {
    public static final String MOD_ID = "autosow";
    /**
     * Keyed by block identity; a crop block missing here makes findSeedsForCrop return an empty
     * result, so no replant happens.
     */
    private static final Map<Block, Item> CROP_TO_SEED_MAP = new HashMap<>();
    private final Set<BlockPos> recentlyPlanted = new HashSet<>();
    /**
     * Maps each protected position to the server tick at which its protection ends; a second
     * replant at the same position overwrites the earlier tick.
     */
    private final Map<BlockPos, Long> scheduledRemovals = new HashMap<>();

    public static class Config {
        public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
        public static final ForgeConfigSpec SPEC;

        public static final ForgeConfigSpec.BooleanValue ENABLED;
        public static final Map<String, ForgeConfigSpec.BooleanValue> CROP_SETTINGS;

        static {
            // Both pushes need matching pops before build, so the crop keys end up nested under
            // Crop Settings inside AutoSow Settings.
            BUILDER.push("AutoSow Settings");
            ENABLED = BUILDER.comment("Enable/Disable AutoSow functionality")
                    .define("enabled", true);
            
            BUILDER.push("Crop Settings");
            CROP_SETTINGS = new HashMap<>();
            String[] defaultCrops = {"minecraft:wheat", "minecraft:carrots", "minecraft:potatoes", "minecraft:beetroots"};
            for (String cropId : defaultCrops) {
                // Keyed by the full registry id so handleCropBreak can look it up directly; for
                // example, minecraft:wheat gets the config key enable_minecraft_wheat.
                CROP_SETTINGS.put(cropId, BUILDER.define(
                    "enable_" + cropId.replace(":", "_"), 
                    true
                ));
            }
            BUILDER.pop();
            BUILDER.pop();
            SPEC = BUILDER.build();
        }
    }

    public AutoSowMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // Registers this instance, so its two @SubscribeEvent methods receive events.
        MinecraftForge.EVENT_BUS.register(this);
        initializeCropMapping();
    }

    private void initializeCropMapping() {
        CROP_TO_SEED_MAP.put(Blocks.f_50092_, Items.f_42404_); // Wheat
        CROP_TO_SEED_MAP.put(Blocks.f_50249_, Items.f_42619_); // Carrots
        CROP_TO_SEED_MAP.put(Blocks.f_50250_, Items.f_42620_); // Potatoes
        CROP_TO_SEED_MAP.put(Blocks.f_50444_, Items.f_42733_); // Beetroots
    }

    /**
     * HIGHEST priority lets the cancellation of protected positions happen before lower-priority
     * listeners see the break.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!Config.ENABLED.get()) return;

        Player player = event.getPlayer();
        Level level = (Level) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        // Protege a plantação recém-replantada contra quebra
        if (recentlyPlanted.contains(pos)) {
            event.setCanceled(true);
            return;
        }

        if (state.m_60734_() instanceof CropBlock cropBlock && cropBlock.m_52307_(state)) {
            handleCropBreak(player, level, pos, cropBlock);
        }
    }

    private void handleCropBreak(Player player, Level level, BlockPos pos, CropBlock cropBlock) {
        try {
            String cropId = ForgeRegistries.BLOCKS.getKey(cropBlock).toString();
            // Ids with no entry fall back to ENABLED, which onBlockBreak has already found true,
            // so unlisted crops always proceed.
            if (!Config.CROP_SETTINGS.getOrDefault(cropId, Config.ENABLED).get()) return;

            ItemStack seeds = findSeedsForCrop(player, cropBlock);
            // An empty result returns before anything is marked, so the break goes ahead normally.
            if (seeds.m_41619_()) return;

            // The position is marked before the runnable is handed to m_6937_, so any break there
            // is cancelled from that point. The runnable drops the mark if its check fails;
            // otherwise the mark stays until onServerTick clears it.
            scheduleReplant(level, pos, cropBlock, player, seeds);
        } catch (Exception e) {
            recentlyPlanted.remove(pos); // Limpeza de erro
        }
    }

    private void scheduleReplant(Level level, BlockPos pos, CropBlock cropBlock, Player player, ItemStack seeds) {
        recentlyPlanted.add(pos);
        
        if (level instanceof ServerLevel serverLevel) {
            // The lambda captures the seed stack object found earlier, so the later decrement acts
            // on that same stack.
            serverLevel.m_7654_().m_6937_(new TickTask(serverLevel.m_7654_().m_129921_(), () -> {
                if (level.m_8055_(pos).m_60795_()) {
                    level.m_7731_(pos, cropBlock.m_49966_(), 3);
                    if (!player.m_7500_()) {
                        // One seed is consumed per replant, and only when m_7500_ is false.
                        seeds.m_41774_(1);
                    }
                    scheduleProtectionRemoval(serverLevel, pos);
                } else {
                    // If the position is occupied when the task runs, the mark is dropped at once
                    // and no release tick is scheduled.
                    recentlyPlanted.remove(pos);
                }
            }));
        }
    }

    private void scheduleProtectionRemoval(ServerLevel serverLevel, BlockPos pos) {
        // For example, if m_129921_ returns 1000, the protection ends at the first end-of-tick
        // where the count is at least 1005.
        long removalTime = serverLevel.m_7654_().m_129921_() + 5; // 5 ticks
        scheduledRemovals.put(pos, removalTime);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase on the server side is handled, so the sweep runs once per server
        // tick.
        if (event.phase != TickEvent.Phase.END || event.side != LogicalSide.SERVER) return;

        long currentTick = event.getServer().m_129921_();
        // Removing through the iterator avoids a ConcurrentModificationException while expired
        // entries are dropped during the loop.
        Iterator<Map.Entry<BlockPos, Long>> iterator = scheduledRemovals.entrySet().iterator();

        while (iterator.hasNext()) {
            var entry = iterator.next();
            if (currentTick >= entry.getValue()) {
                // Both structures are cleared together, so no position stays protected after its
                // release tick.
                recentlyPlanted.remove(entry.getKey());
                iterator.remove();
            }
        }
    }

    /**
     * Searches the main hand, then the off hand, then the entries of f_35974_ in order, and
     * returns the first stack whose item matches as it is.
     */
    private ItemStack findSeedsForCrop(Player player, CropBlock crop) {
        Item seedItem = CROP_TO_SEED_MAP.get(crop);
        // Returns ItemStack.f_41583_, the same result used when no match is found; callers test it
        // with m_41619_.
        if (seedItem == null) return ItemStack.f_41583_;

        // Verificação das mãos e depois do inventário
        ItemStack mainHand = player.m_21205_();
        if (mainHand.m_41720_() == seedItem) return mainHand;

        ItemStack offHand = player.m_21206_();
        if (offHand.m_41720_() == seedItem) return offHand;

        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_() == seedItem) {
                return stack;
            }
        }
        return ItemStack.f_41583_;
    }
}
