/*
 * Holds one cage's mob id, a fuel reservoir for that mob's aspect and a count of spawns already
 * bought, and turns them into mobs on a fixed interval. Essentia enters only through addEssentia,
 * and only when it matches CageMobs.aspect of the current mob. tick spends WRATH_COST fuel to buy
 * WRATH_EFF spawns, then places one mob per interval beside the block. setMob clears fuel and
 * spawns when the aspect changes, and the tag methods save and load all three fields. The take
 * methods always refuse, so fuel leaves only through spawning.
 */
package mileza;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import tc4revival.aspect.Aspect;

/**
 * The wrath cage's block entity: its mob and its essentia fuel. Fuel is one reservoir shared by
 * all faces; a purchase turns wrathCost of it into wrathEfficiency spawns.
 */
public final class WrathCageEntity extends BlockEntity {
    /**
     * Upper bound on fuel; addEssentia clips each input to the room left.
     */
    private static final int CAPACITY = 64;
    /** Ticks between spawn attempts. */
    private static final int INTERVAL = 20;
    private ResourceLocation mob;
    private int fuel;
    /**
     * Spawns paid for but not yet placed; tick buys more only when this is zero.
     */
    private int spawns;

    public WrathCageEntity(BlockPos pos, BlockState state) {
        super(Content.CAGE_ENTITY.get(), pos, state);
    }

    public ResourceLocation mob() {
        return mob;
    }

    public void setMob(ResourceLocation mob) {
        // Fuel bought for another aspect is of no use to the new mob.
        if (!CageMobs.aspect(mob).equals(CageMobs.aspect(this.mob))) fuel = spawns = 0;
        this.mob = mob;
        m_6596_();
    }

    /** Input only: the mob's own aspect, up to the shared capacity, whatever the face. */
    public int addEssentia(Aspect aspect, int amount, Direction face) {
        if (amount <= 0 || !aspect.equals(CageMobs.aspect(mob))) return 0;
        // Example: fuel 60 and amount 10 accept 4 and leave fuel at 64. A full reservoir accepts 0
        // but still marks the entity changed.
        int accepted = Math.min(amount, CAPACITY - fuel);
        fuel += accepted;
        m_6596_();
        return accepted;
    }

    public int takeEssentia(Aspect aspect, int amount, Direction face) {
        return 0;
    }

    public boolean takeFromContainer(Aspect aspect, int amount) {
        return false;
    }

    /**
     * Every face reports the same shared reservoir, just as addEssentia ignores the face.
     */
    public int essentiaAmount(Direction face) {
        return fuel;
    }

    /** A filled crystal of the current mob, or nothing without one. */
    public ItemStack crystal() {
        if (mob == null) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(Content.MOB_CRYSTAL.get());
        stack.m_41784_().m_128359_("mob", mob.toString());
        return stack;
    }

    void tick() {
        Level level = m_58904_();
        EntityType<?> type = CageMobs.type(mob);
        // The interval is measured on the level's game time, so every cage acts on the same ticks.
        // An unknown or null mob skips everything, including buying.
        if (type == null || level.m_46467_() % INTERVAL != 0) return;
        // A purchase is made only when the last one is used up; a cost of zero is always met.
        int cost = ForbiddenConfig.value(ForbiddenConfig.WRATH_COST);
        // Example: cost 9, efficiency 4 and fuel 20 buy 4 spawns and leave fuel at 11. The next
        // purchase waits until all four have spawned.
        if (spawns == 0 && fuel >= cost) {
            fuel -= cost;
            spawns = ForbiddenConfig.value(ForbiddenConfig.WRATH_EFF);
            m_6596_();
        }
        if (spawns == 0) return;
        // One of the four horizontal neighbours (they follow DOWN and UP); only air takes a mob.
        BlockPos at = f_58858_.m_121945_(Direction.values()[2 + level.f_46441_.m_188503_(4)]);
        Entity spawned = type.m_20615_(level);
        // A failed creation or a target that is not air wastes this attempt but keeps spawns, so
        // the cage tries again on the next interval.
        if (spawned == null || !level.m_46859_(at)) return;
        spawned.m_7678_(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5,
                level.f_46441_.m_188501_() * 360.0F, 0.0F);
        // Only a successful spawn uses up what was bought.
        if (level.m_7967_(spawned)) {
            spawns--;
            m_6596_();
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (mob != null) tag.m_128359_("mob", mob.toString());
        tag.m_128405_("fuel", fuel);
        tag.m_128405_("spawns", spawns);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A missing mob key restores null, the empty state that tick and crystal() already handle.
        mob = tag.m_128441_("mob") ? ResourceLocation.m_135820_(tag.m_128461_("mob")) : null;
        fuel = tag.m_128451_("fuel");
        spawns = tag.m_128451_("spawns");
    }
}
