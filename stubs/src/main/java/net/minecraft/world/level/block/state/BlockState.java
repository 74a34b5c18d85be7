// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.*;


public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	private final List<BlockState> siblings;

	BlockState(Block block, Map<Property<?>, Comparable<?>> values, List<BlockState> siblings) { this.block = block; this.values = values; this.siblings = siblings; }

	public Block m_60734_() { return block; }
	public boolean m_60713_(Block other) { return block == other; }
	public boolean m_204336_(TagKey<Block> tag) { return ForgeRegistries.BLOCKS.is(tag, block); }
	public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
		if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
		Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
		wanted.put(property, value);
		return siblings.stream().filter(s -> s.values.equals(wanted)).findFirst().orElseThrow();
	}

	public boolean m_60795_() { return block.properties().air; }
	public boolean m_247087_() { return block.properties().replaceable; }
	/**
	 * Any non-empty shape counts, so a one-pixel-thin colliding block is solid here, unlike the
	 * game, which also needs the shape to be large enough.
	 */
	public boolean m_280296_() { return block.properties().hasCollision && !block.properties().replaceable && !m_60808_(null, BlockPos.f_121853_).m_83281_(); }
	public boolean m_60823_() { return block.properties().randomTicks; }
	public boolean m_155947_() { return block instanceof EntityBlock; }
	public float m_60800_(BlockGetter level, BlockPos pos) { return block.properties().destroyTime; }
	public FluidState m_60819_() { return block.m_5888_(this); }
	public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return block.m_5940_(this, level, pos, CollisionContext.m_82749_()); }
	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.properties().hasCollision ? m_60808_(level, pos) : VoxelShape.EMPTY; }
	public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
	public BlockState m_60728_(Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return block.m_7417_(this, direction, neighbor, level, pos, neighborPos);
	}
	public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) { block.m_213898_(this, level, pos, random); }
	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit); }
	public void m_60686_(Level level, BlockPos pos, Player player) { block.m_6256_(this, level, pos, player); }

	@Override public String toString() { return ForgeRegistries.BLOCKS.getKey(block) + (values.isEmpty() ? "" : values.toString()); }
}
