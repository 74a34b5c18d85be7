// Stand-in for Forge's recipe conditions.
package net.minecraftforge.common.crafting.conditions;

import net.minecraft.resources.*;

public interface ICondition {
	ResourceLocation getID();
	boolean test(IContext context);

	interface IContext {
		IContext EMPTY = new IContext() {};
	}
}
