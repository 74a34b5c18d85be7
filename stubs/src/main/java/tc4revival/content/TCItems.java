// Stand-in for the magic mod's items, blocks and recipe serializers.
package tc4revival.content;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;
import thaumcraft.api.*;

public final class TCItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thaumcraft");
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "thaumcraft");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "thaumcraft");
	public static final RegistryObject<Item> CASTING_WAND = ITEMS.register("casting_wand", CastingWandItem::new);
	public static final RegistryObject<Item> WISP_ESSENCE = ITEMS.register("wisp_essence", WispEssenceItem::new);
	public static final RegistryObject<Item> THAUMIUM = ITEMS.register("thaumium_ingot", TCItems::item);

	static {
		ITEMS.register("scribing_tools", ScribingTools::new);
		ITEMS.register("focus_fire", WandFocusItem::new);
		for (String name : List.of("iron_cluster", "gold_cluster", "air_shard", "fire_shard", "water_shard", "earth_shard", "order_shard", "entropy_shard")) ITEMS.register(name, TCItems::item);
		for (String name : List.of("air", "fire", "water", "earth", "order", "entropy")) BLOCKS.register(name + "_infused_stone", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.5F)));
		for (String name : List.of("flux_goo", "flux_gas")) BLOCKS.register(name, () -> new FiniteFluidBlock(BlockBehaviour.Properties.m_284310_()));
		for (String name : List.of("arcane", "infusion", "crucible")) SERIALIZERS.register(name, () -> new MagicRecipe.Serializer(name));
	}

	public static void register(IEventBus bus) { ITEMS.register(bus); BLOCKS.register(bus); SERIALIZERS.register(bus); TCEffects.EFFECTS.register(bus); }
	public static Item material(MaterialType type) { return THAUMIUM.get(); }
	private static Item item() { return new Item(new Item.Properties()); }

	static final class ScribingTools extends Item implements IScribeTools {
		ScribingTools() { super(new Item.Properties().m_41503_(100)); }
	}

	private TCItems() {}
}
