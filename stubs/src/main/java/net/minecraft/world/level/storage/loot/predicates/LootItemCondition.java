// Stand-in for the game's loot conditions.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.*;
import net.minecraft.world.level.storage.loot.*;


public interface LootItemCondition extends Predicate<LootContext> {}
