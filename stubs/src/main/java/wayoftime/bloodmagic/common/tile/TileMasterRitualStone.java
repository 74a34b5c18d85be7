// Stand-in for the blood mod's master ritual stone block entity.
package wayoftime.bloodmagic.common.tile;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import wayoftime.bloodmagic.api.compat.*;
import wayoftime.bloodmagic.core.data.*;
import wayoftime.bloodmagic.ritual.*;


public class TileMasterRitualStone extends BlockEntity implements IMasterRitualStone {
	public TileMasterRitualStone(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	@Override public Level getWorldObj() { return m_58904_(); }
	@Override public BlockPos getMasterBlockPos() { return m_58899_(); }
	@Override public List<EnumDemonWillType> getActiveWillConfig() { return List.of(); }
	@Override public SoulNetwork getOwnerNetwork() { return new SoulNetwork(); }
	@Override public SoulTicket ticket(int amount) { return new SoulTicket(amount); }
}
