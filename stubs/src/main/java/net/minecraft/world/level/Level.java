// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.border.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;


public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(net.minecraft.core.registries.Registries.key("dimension"), new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(net.minecraft.core.registries.Registries.key("dimension"), new ResourceLocation("the_nether"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final WorldBorder border = new WorldBorder();
	private final DamageSources damageSources = new DamageSources();
	private ResourceKey<Biome> biome;
	private long gameTime;

	protected Level(ResourceKey<Level> dimension, boolean client, ResourceKey<Biome> biome) { this.dimension = dimension; this.f_46443_ = client; this.biome = biome; }

	public ResourceKey<Level> m_46472_() { return dimension; }
	public long m_46467_() { return gameTime; }
	/**
	 * Fixed for every dimension, the nether included; Minecraft takes the range from the dimension
	 * type.
	 */
	public int m_141937_() { return -64; }
	public int m_151558_() { return 320; }
	public boolean m_46749_(BlockPos pos) { return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_(); }
	public boolean m_46805_(BlockPos pos) { return m_46749_(pos); }
	public WorldBorder m_6857_() { return border; }
	public DamageSources m_269111_() { return damageSources; }
	public RegistryAccess m_9598_() { return RegistryAccess.EMPTY; }
	public abstract RecipeManager m_7465_();
	public Holder<Biome> m_204166_(BlockPos pos) { return new Holder<>(biome); }
	/** The biome of the whole flat level. */
	public void setBiome(ResourceKey<Biome> biome) { this.biome = biome; }

	/**
	 * Outside the height range this gives air, where Minecraft gives void air.
	 */
	@Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	@Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	@Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
	public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

	/** Sky light: 15 under open sky, 0 under a solid block. */
	public int m_46803_(BlockPos pos) {
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet())
			if (e.getKey().m_123341_() == pos.m_123341_() && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() > pos.m_123342_() && e.getValue().m_280296_()) return 0;
		return 15;
	}

	/** setBlock: flag 1 and 2 update neighbour shapes unless flag 16 is set. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (!m_46749_(pos)) return false;
		BlockState old = m_8055_(pos);
		if (old == state) return false;
		if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
		BlockEntity existing = blockEntities.get(pos);
		if (existing != null && (!state.m_155947_() || old.m_60734_() != state.m_60734_())) { existing.m_7651_(); blockEntities.remove(pos); existing = null; }
		if (existing != null) existing.m_155250_(state);
		else if (state.m_60734_() instanceof EntityBlock block) {
			BlockEntity created = block.m_142194_(pos, state);
			if (created != null) { created.m_142339_(this); blockEntities.put(pos, created); }
		}
		// Only neighbour shapes update: no neighbour notices, no place or remove hooks, and no
		// depth cap like Minecraft's 512.
		if ((flags & 3) != 0 && (flags & 16) == 0) {
			for (Direction d : Direction.values()) {
				BlockPos near = pos.m_121945_(d);
				BlockState neighbour = m_8055_(near);
				BlockState updated = neighbour.m_60728_(d.m_122424_(), state, this, near, pos);
				if (updated != neighbour) m_7731_(near, updated, flags & ~1);
			}
		}
		return true;
	}

	/**
	 * Always leaves air; Minecraft leaves the block's fluid, so waterlogged blocks become water.
	 */
	public boolean m_7471_(BlockPos pos, boolean moving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

	/** destroyBlock: drops the block's loot for the breaker's tool, then clears it. */
	public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker, ItemStack tool) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_()) return false;
		if (drop) Block.m_49881_(state, this, pos, m_7702_(pos), breaker, tool);
		// Leaves air even where Minecraft would leave fluid.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_7966_(Player player, BlockPos pos) { return true; }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_() || entities.contains(entity)) return false;
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public List<Entity> entities() { return Collections.unmodifiableList(entities); }

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) found.add(type.cast(e));
		return found;
	}

	/** noCollision: no block collision shape and no border in the box. */
	public boolean m_45756_(Entity entity, AABB box) {
		if (!border.m_61935_(box)) return false;
		for (BlockPos pos : BlockPos.m_121940_(BlockPos.m_274446_(new Vec3(box.f_82288_, box.f_82289_, box.f_82290_)), BlockPos.m_274446_(new Vec3(box.f_82291_, box.f_82292_, box.f_82293_)))) {
			VoxelShape shape = m_8055_(pos).m_60812_(this, pos);
			if (!shape.m_83281_() && shape.box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82381_(box)) return false;
		}
		return true;
	}

	/** clip: walks the blocks along the ray and returns the first face of a shape it enters. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.from, d = context.to.m_82546_(from);
		double length = Math.sqrt(d.m_82557_(Vec3.f_82478_));
		// Quarter-block steps can miss a corner the ray only grazes; Minecraft visits every block
		// the ray crosses.
		for (double t = 0; t <= length + 1; t += 0.25) {
			BlockPos pos = BlockPos.m_274446_(from.m_82549_(d.m_82490_(Math.min(t, length) / Math.max(length, 1e-9))));
			BlockState state = m_8055_(pos);
			VoxelShape shape = context.block == ClipContext.Block.COLLIDER ? state.m_60812_(this, pos) : state.m_60808_(this, pos);
			if (shape.m_83281_()) continue;
			BlockHitResult hit = intersect(from, d, shape.box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), pos);
			if (hit != null) return hit;
		}
		// A miss always faces UP here; Minecraft picks the face nearest the ray's reverse.
		return BlockHitResult.m_82426_(context.to, Direction.UP, BlockPos.m_274446_(context.to));
	}

	private static BlockHitResult intersect(Vec3 from, Vec3 d, AABB box, BlockPos pos) {
		double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, v = {d.f_82479_, d.f_82480_, d.f_82481_};
		double[] lo = {box.f_82288_, box.f_82289_, box.f_82290_}, hi = {box.f_82291_, box.f_82292_, box.f_82293_};
		double enter = Double.NEGATIVE_INFINITY, exit = Double.POSITIVE_INFINITY;
		int axis = 1;
		for (int i = 0; i < 3; i++) {
			if (v[i] == 0) { if (o[i] < lo[i] || o[i] > hi[i]) return null; continue; }
			double t1 = (lo[i] - o[i]) / v[i], t2 = (hi[i] - o[i]) / v[i];
			if (Math.min(t1, t2) > enter) { enter = Math.min(t1, t2); axis = i; }
			exit = Math.min(exit, Math.max(t1, t2));
		}
		if (enter > exit || exit < 0 || enter > 1) return null;
		Direction[][] faces = {{Direction.EAST, Direction.WEST}, {Direction.UP, Direction.DOWN}, {Direction.SOUTH, Direction.NORTH}};
		Direction face = faces[axis][v[axis] > 0 ? 1 : 0];
		return new BlockHitResult(from.m_82549_(d.m_82490_(Math.max(enter, 0))), face, pos, false);
	}

	/** One game tick: time rises, ticking block entities and entities tick, random blocks get random ticks. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		// Block entities tick first here; Minecraft's server runs random ticks, then entities,
		// then block entities.
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.m_58901_() || !(be.m_58900_().m_60734_() instanceof EntityBlock block)) continue;
			BlockEntityTicker ticker = block.m_142354_(this, be.m_58900_(), be.m_58903_());
			if (ticker != null) ticker.m_155252_(this, be.m_58899_(), be.m_58900_(), be);
		}
		for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
		entities.removeIf(Entity::m_213877_);
		// Each random-ticking block gets a 3 in 4096 chance per tick, matching Minecraft's default
		// three picks per 4096-block section on average.
		if (this instanceof ServerLevel server)
			for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet()))
				if (e.getValue().m_60823_() && f_46441_.m_188503_(4096) < 3 && m_8055_(e.getKey()) == e.getValue()) e.getValue().m_222963_(server, e.getKey(), f_46441_);
	}
}
