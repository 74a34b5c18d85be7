// Stand-in for the magic mod's API: items that repair themselves with its repair enchantment.
package thaumcraft.api;

public interface IRepairable {}
