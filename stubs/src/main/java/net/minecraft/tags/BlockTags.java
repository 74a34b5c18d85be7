// Stand-in for the game's block tags.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class BlockTags {
	public static final TagKey<Block> f_13035_ = create(new ResourceLocation("leaves"));
	public static final TagKey<Block> f_13090_ = create(new ResourceLocation("planks"));
	public static final TagKey<Block> f_13106_ = create(new ResourceLocation("logs"));
	public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));

	public static TagKey<Block> create(ResourceLocation id) { return TagKey.m_203882_(Registries.BLOCK, id); }

	private BlockTags() {}
}
