// Stand-in for Forge's LootModifier.
package net.minecraftforge.common.loot;

import com.mojang.serialization.codecs.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;



public abstract class LootModifier implements IGlobalLootModifier {
	protected final LootItemCondition[] conditions;

	protected LootModifier(LootItemCondition[] conditions) { this.conditions = conditions; }

	/** The "conditions" field every loot modifier has. */
	protected static <T extends LootModifier> RecordCodecBuilder.Field<LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
		var json = instance.json().getAsJsonObject();
		// A missing conditions field gives no conditions here, while Forge's field is required, so
		// decoding fails.
		return new RecordCodecBuilder.Field<>(json.has("conditions") ? LootTable.conditions(json.getAsJsonArray("conditions")) : new LootItemCondition[0]);
	}

	@Override public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generated, LootContext context) {
		for (LootItemCondition condition : conditions) if (!condition.test(context)) return generated;
		return doApply(generated, context);
	}

	protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generated, LootContext context);
}
