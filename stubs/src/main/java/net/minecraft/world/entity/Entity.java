// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;


public abstract class Entity {
	public int f_19797_;
	public float f_19789_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	private final EntityType<?> type;
	private Level level;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private int fireTicks;
	private boolean removed, shiftKeyDown;
	private Entity vehicle;

	protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public UUID m_20148_() { return uuid; }
	public void m_20084_(UUID id) { uuid = id; }
	public RandomSource m_217043_() { return f_19796_; }
	public DamageSources m_269291_() { return level.m_269111_(); }

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.m_274446_(m_20182_()); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public float m_20205_() { return type.m_20678_(); }
	public float m_20206_() { return type.m_20679_(); }
	/**
	 * The game uses 0.85 of the height only as a default that many entity types override.
	 */
	public float m_20192_() { return m_20206_() * 0.85F; }
	public AABB m_20191_() { double w = m_20205_() / 2; return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w); }
	public Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); }

	/** getLookAngle from the rotations, as the game computes it. */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
		// partialTicks is ignored; the game interpolates eye position and look direction by it.
		Vec3 eye = m_146892_();
		return level.m_45547_(new ClipContext(eye, eye.m_82549_(m_20154_().m_82490_(distance)), ClipContext.Block.OUTLINE,
				fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
	}

	public Entity m_20202_() { return vehicle; }
	public boolean m_20329_(Entity vehicle) { this.vehicle = vehicle; return true; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean shift) { shiftKeyDown = shift; }
	public boolean m_5833_() { return false; }

	public boolean m_6060_() { return fireTicks > 0; }
	/**
	 * The game lowers this for fire protection on living entities; the stub does not.
	 */
	public void m_20254_(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
	public void m_20095_() { fireTicks = 0; }

	public boolean m_213877_() { return removed; }
	public void m_146870_() { removed = true; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public void m_8119_() {
		f_19797_++;
		if (fireTicks > 0) {
			// The game skips this hurt in lava and burns fire-immune entities out faster; the stub
			// does neither.
			if (fireTicks % 20 == 0) m_6469_(m_269291_().m_269387_(), 1.0F);
			fireTicks--;
		}
	}

	/** saveWithoutId */
	public CompoundTag m_20240_(CompoundTag tag) {
		ListTag pos = new ListTag();
		pos.add(x); pos.add(y); pos.add(z);
		tag.m_128365_("Pos", pos);
		tag.m_128362_("UUID", uuid);
		tag.m_128376_("Fire", (short) fireTicks);
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		ListTag pos = tag.m_128437_("Pos", 6);
		if (pos.size() == 3) m_6034_((Double) pos.get(0), (Double) pos.get(1), (Double) pos.get(2));
		if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
		fireTicks = tag.m_128448_("Fire");
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {}
	protected void m_7378_(CompoundTag tag) {}
}
