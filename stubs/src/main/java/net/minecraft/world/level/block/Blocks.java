// Stand-in for the game's vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraftforge.registries.*;

public final class Blocks {
	public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
	public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6).m_60999_()));
	/**
	 * Dirt sounds like grass here, unlike the game, whose dirt uses the gravel sound.
	 */
	public static final Block f_50493_ = register("dirt", new Block(Properties.m_284310_().m_60978_(0.5F).m_60918_(SoundType.GRASS)));
	public static final Block f_50440_ = register("grass_block", new Block(Properties.m_284310_().m_60978_(0.6F).m_60977_().m_60918_(SoundType.GRASS)));
	public static final Block f_50195_ = register("mycelium", new Block(Properties.m_284310_().m_60978_(0.6F).m_60977_()));
	public static final Block f_49999_ = register("oak_log", new RotatedPillarBlock(Properties.m_284310_().m_60978_(2).m_60918_(SoundType.WOOD)));
	public static final Block f_50705_ = register("oak_planks", new Block(Properties.m_284310_().m_60913_(2, 3).m_60918_(SoundType.WOOD)));
	public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(Properties.m_284310_().m_60978_(0.2F).m_60977_().m_60918_(SoundType.GRASS)));
	public static final Block f_50746_ = register("oak_sapling", new BushBlock(Properties.m_284310_().m_60910_().m_60977_().m_60918_(SoundType.GRASS)));
	/**
	 * A plain bush here, unlike the game, where the dandelion is a flower block with a stew
	 * effect.
	 */
	public static final Block f_50111_ = register("dandelion", new BushBlock(Properties.m_284310_().m_60910_().m_60918_(SoundType.GRASS)));
	public static final Block f_50357_ = register("rose_bush", new DoublePlantBlock(Properties.m_284310_().m_60910_().m_60918_(SoundType.GRASS)));
	public static final Block f_50080_ = register("obsidian", new Block(Properties.m_284310_().m_60913_(50, 1200).m_60999_()));
	public static final Block f_50134_ = register("netherrack", new Block(Properties.m_284310_().m_60978_(0.4F).m_60999_()));
	public static final Block f_50075_ = register("iron_block", new Block(Properties.m_284310_().m_60913_(5, 6).m_60999_()));
	public static final Block f_50222_ = register("stone_bricks", new Block(Properties.m_284310_().m_60913_(1.5F, 6).m_60999_()));
	/**
	 * A plain block here, unlike the game's cake, which has its own class with bites and eating.
	 */
	public static final Block f_50145_ = register("cake", new Block(Properties.m_284310_().m_60978_(0.5F)));
	public static final Block f_50331_ = register("nether_quartz_ore", new Block(Properties.m_284310_().m_60913_(3, 3).m_60999_()));
	public static final Block f_49996_ = register("iron_ore", new Block(Properties.m_284310_().m_60913_(3, 3).m_60999_()));
	public static final Block f_49995_ = register("gold_ore", new Block(Properties.m_284310_().m_60913_(3, 3).m_60999_()));
	public static final Block f_50083_ = register("fire", new BaseFireBlock(Properties.m_284310_()));

	private static Block register(String id, Block block) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block); }

	private Blocks() {}
}
