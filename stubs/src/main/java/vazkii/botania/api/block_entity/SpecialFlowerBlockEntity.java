// Stand-in for the botany mod's special flower block entity: capped mana, ticks, saved through the block entity tag.
package vazkii.botania.api.block_entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class SpecialFlowerBlockEntity extends BlockEntity {
	public int ticksExisted, redstoneSignal;
	private int mana;

	protected SpecialFlowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	public void tickFlower() { ticksExisted++; }
	public BlockPos getEffectivePos() { return m_58899_(); }
	public int getMana() { return mana; }
	public void addMana(int amount) { mana = Math.max(0, Math.min(getMaxMana(), mana + amount)); }
	public abstract int getMaxMana();
	public abstract int getColor();
	public abstract RadiusDescriptor getRadius();
	public boolean acceptsRedstone() { return false; }
	/**
	 * Does nothing here, whereas Botania's sync sends the flower's data to nearby clients.
	 */
	public void sync() {}
	public void writeToPacketNBT(CompoundTag tag) { tag.m_128405_("mana", mana); }
	public void readFromPacketNBT(CompoundTag tag) { mana = tag.m_128451_("mana"); }
	@Override public void m_142466_(CompoundTag tag) { readFromPacketNBT(tag); }
	@Override protected void m_183515_(CompoundTag tag) { writeToPacketNBT(tag); }
}
