// Stand-in for the botany mod's flower ranges.
package vazkii.botania.api.block_entity;

import net.minecraft.core.*;

public interface RadiusDescriptor {
	record Rectangle(BlockPos center, int radius) implements RadiusDescriptor {
		public static Rectangle square(BlockPos center, int radius) { return new Rectangle(center, radius); }
	}
}
