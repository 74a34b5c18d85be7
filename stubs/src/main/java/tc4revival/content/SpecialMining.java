// Stand-in for the magic mod's special mining: iron and gold ores may turn into clusters, likelier with a higher level.
package tc4revival.content;

import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public final class SpecialMining {
	public static ItemStack apply(ItemStack stack, int level, RandomSource random) {
		String cluster = stack.m_150930_(Items.f_41834_) ? "iron_cluster" : stack.m_150930_(Items.f_41833_) ? "gold_cluster" : null;
		return cluster == null || random.m_188503_(5) > level ? stack : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", cluster)), stack.m_41613_());
	}

	private SpecialMining() {}
}
