// Stand-in for the game's VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

/**
 * Holds one box; the game's shapes can combine many.
 */
public class VoxelShape {
	public static final VoxelShape EMPTY = new VoxelShape(null);
	public static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
	public final AABB box;

	public VoxelShape(AABB box) { this.box = box; }

	public boolean m_83281_() { return box == null || box.f_82291_ <= box.f_82288_ || box.f_82292_ <= box.f_82289_ || box.f_82293_ <= box.f_82290_; }
}
