// Stand-in for the blood mod's master ritual stone block entity.
package wayoftime.bloodmagic.common.tile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import wayoftime.bloodmagic.api.compat.EnumDemonWillType;
import wayoftime.bloodmagic.core.data.SoulNetwork;
import wayoftime.bloodmagic.core.data.SoulTicket;
import wayoftime.bloodmagic.ritual.IMasterRitualStone;

public class TileMasterRitualStone extends BlockEntity implements IMasterRitualStone {
    public TileMasterRitualStone(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    @Override public Level getWorldObj() { return m_58904_(); }
    @Override public BlockPos getMasterBlockPos() { return m_58899_(); }
    @Override public List<EnumDemonWillType> getActiveWillConfig() { return List.of(); }
    @Override public SoulNetwork getOwnerNetwork() { return new SoulNetwork(); }
    @Override public SoulTicket ticket(int amount) { return new SoulTicket(amount); }
}
