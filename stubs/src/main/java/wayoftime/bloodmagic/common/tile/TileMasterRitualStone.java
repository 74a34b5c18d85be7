// Stand-in for the blood mod's master ritual stone block entity.
package wayoftime.bloodmagic.common.tile;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import wayoftime.bloodmagic.*;
import wayoftime.bloodmagic.api.compat.*;
import wayoftime.bloodmagic.core.data.*;
import wayoftime.bloodmagic.ritual.*;
import wayoftime.bloodmagic.util.helper.*;

public class TileMasterRitualStone extends BlockEntity implements IMasterRitualStone {
	private UUID owner;

	public TileMasterRitualStone(BlockPos pos, BlockState state) { super(BloodMagic.MASTER_RITUAL_STONE.get(), pos, state); }

	@Override public void m_142466_(CompoundTag tag) { owner = tag.m_128403_("owner") ? tag.m_128342_("owner") : null; }
	@Override protected void m_183515_(CompoundTag tag) { if (owner != null) tag.m_128362_("owner", owner); }
	@Override public Level getWorldObj() { return m_58904_(); }
	@Override public BlockPos getMasterBlockPos() { return m_58899_(); }
	/**
	 * Always empty here, whereas Blood Magic returns the will types set on the stone, so rituals
	 * here see no will.
	 */
	@Override public List<EnumDemonWillType> getActiveWillConfig() { return List.of(); }
	@Override public SoulNetwork getOwnerNetwork() { return NetworkHelper.getSoulNetwork(owner); }
	@Override public SoulTicket ticket(int amount) { return new SoulTicket(amount); }
}
