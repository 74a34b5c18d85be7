// Stand-in for the game's loot parameters.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {}
