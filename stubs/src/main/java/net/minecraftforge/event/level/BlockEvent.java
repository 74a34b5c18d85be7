// Stand-in for Forge's block events.
package net.minecraftforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.eventbus.api.*;

public class BlockEvent extends Event {
	private final BlockState state;

	public BlockEvent(BlockState state) { this.state = state; }

	public BlockState getState() { return state; }

	public static class BreakEvent extends BlockEvent {
		private final Player player;

		/**
		 * The level and position are dropped here, where Forge keeps them for getLevel and getPos.
		 */
		public BreakEvent(LevelAccessor level, BlockPos pos, BlockState state, Player player) { super(state); this.player = player; }

		public Player getPlayer() { return player; }
	}

	public static class EntityPlaceEvent extends BlockEvent {
		private final Entity entity;

		public EntityPlaceEvent(BlockSnapshot snapshot, Entity entity) { super(snapshot.level().m_8055_(snapshot.pos())); this.entity = entity; }

		public Entity getEntity() { return entity; }
	}
}
