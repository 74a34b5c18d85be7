// Stand-in for the game's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
	protected final BlockPos f_58858_;
	private final BlockEntityType<?> type;
	protected Level f_58857_;
	private BlockState state;
	private boolean removed;

	/**
	 * Keeps pos as given; the game stores pos.immutable(), so a mutable position changed later
	 * moves this entity here.
	 */
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos; this.state = state; }

	public BlockEntityType<?> m_58903_() { return type; }
	public Level m_58904_() { return f_58857_; }
	public void m_142339_(Level level) { f_58857_ = level; }
	public BlockPos m_58899_() { return f_58858_; }
	public BlockState m_58900_() { return state; }
	public void m_155250_(BlockState state) { this.state = state; }
	public boolean m_58901_() { return removed; }
	public void m_7651_() { removed = true; }
	/** setChanged: the chunk would be saved; nothing more here. */
	public void m_6596_() {}

	public void m_142466_(CompoundTag tag) {}
	protected void m_183515_(CompoundTag tag) {}
	/** saveWithoutMetadata */
	public CompoundTag m_187480_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
}
