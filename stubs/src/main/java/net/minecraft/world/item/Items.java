// Stand-in for the game's vanilla items.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public final class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));

	static {
		Block air = Blocks.f_50016_;
		for (Block block : ForgeRegistries.BLOCKS.getValues().toArray(Block[]::new))
			if (block != air && block != Blocks.f_50083_) register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
	}

	public static final Item f_42048_ = Blocks.f_50134_.m_5456_();
	public static final Item f_41834_ = Blocks.f_49996_.m_5456_();
	public static final Item f_41833_ = Blocks.f_49995_.m_5456_();
	public static final Item f_42391_ = register("diamond_axe", new AxeItem(Tiers.DIAMOND, 5.0F, -3.0F, new Item.Properties()));
	public static final Item f_42430_ = register("golden_sword", new SwordItem(Tiers.GOLD, 3, -2.4F, new Item.Properties()));
	public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new PickaxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties()));
	public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()));
	public static final Item f_42398_ = item("stick");
	public static final Item f_42415_ = item("diamond");
	public static final Item f_42454_ = item("leather");
	public static final Item f_42525_ = item("glowstone_dust");
	public static final Item f_42586_ = item("ghast_tear");
	public static final Item f_42616_ = item("emerald");
	public static final Item f_42655_ = item("lead");
	public static final Item f_42678_ = item("skeleton_skull");
	public static final Item f_42692_ = item("quartz");
	public static final Item f_151050_ = item("raw_iron");
	public static final Item f_151053_ = item("raw_gold");
	/**
	 * A plain Item here, not the bed block item Minecraft registers.
	 */
	public static final Item f_42514_ = register("blue_bed", new Item(new Item.Properties().m_41487_(1)));
	public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
	/**
	 * A plain Item that only stacks to one; Minecraft's milk bucket can be drunk and leaves an
	 * empty bucket as its crafting remainder.
	 */
	public static final Item MILK_BUCKET = register("milk_bucket", new Item(new Item.Properties().m_41487_(1)));
	static { for (String id : new String[]{"nether_star", "ender_pearl", "blaze_rod"}) item(id); } // named only by the mod's recipes

	private static Item item(String id) { return register(id, new Item(new Item.Properties())); }
	private static Item register(String id, Item item) { return ForgeRegistries.ITEMS.register(new ResourceLocation(id), item); }

	private Items() {}
}
