/*
 * Registers two Forge tool tiers, MORPH sorted after netherite and TAINT after MORPH, that take
 * every stat except harvest level from ElementalToolTier. Field order matters: TAINT lists MORPH
 * in its after list, so MORPH must be initialized first.
 */
package mileza;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

import tc4revival.content.ElementalToolTier;

public final class ToolTiers {
    public static final Tier MORPH = register("morph", 4, java.util.List.of(Tiers.NETHERITE));
    public static final Tier TAINT = register("taint", 5, java.util.List.of(MORPH));

    /**
     * Each tier gets the id forbidden_magic:<name> and the block tag
     * forbidden_magic:needs_<name>_tool; the empty final list declares no tier that must sort
     * after it.
     */
    private static Tier register(String name, int harvestLevel, java.util.List<Object> after) {
        ElementalToolTier base = ElementalToolTier.INSTANCE;
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("forbidden_magic", name);
        return TierSortingRegistry.registerTier(
                new ForgeTier(harvestLevel, base.m_6609_(), base.m_6624_(), base.m_6631_(),
                        base.m_6601_(),
                        BlockTags.create(ResourceLocation.fromNamespaceAndPath(
                                "forbidden_magic", "needs_" + name + "_tool")),
                        base::m_6282_),
                id, after, java.util.List.of());
    }

    private ToolTiers() {
    }
}
