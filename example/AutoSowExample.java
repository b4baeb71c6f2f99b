// Loads the mod; a player breaks a ripe crop three times.
import com.example.autosow.AutoSowMod;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AutoSowExample {
    public static void main(String[] args) {
        // The instance is dropped at once, so only what its constructor does on the way matters.
        new AutoSowMod();
        var level = new ServerLevel(new MinecraftServer());
        var pos = new BlockPos(0, 64, 0);
        var player = new Player();
        player.mainHand = new ItemStack(Items.f_42404_, 3);
        // Age 7 is the maximum given to this crop in Blocks, so the crop starts out ripe.
        level.m_7731_(pos, new BlockState(Blocks.f_50092_, 7), 3);
        // Ticks add up, so the breaks come 0, 1 and 6 ticks after the first; the tests expect a
        // replanted spot to refuse breaks for five ticks.
        for (int ticks : new int[] {0, 1, 5}) {
            for (int i = 0; i < ticks; i++) level.m_7654_().tick();
            var state = level.m_8055_(pos);
            // The seed count is read before breakBlock runs, since string concatenation goes left
            // to right.
            System.out.println("+" + ticks + " ticks: " + state.m_60734_().id + " age " + state.age()
                    + ", seeds " + player.mainHand.getCount() + "; broken: " + level.breakBlock(player, pos));
        }
    }
}
