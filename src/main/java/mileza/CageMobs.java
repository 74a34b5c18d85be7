/*
 * Keeps the table of entity ids that may be caged and the aspect name for each. The table is
 * loaded from forbidden_magic/cage_mobs JSON and copied into a separate client map through
 * snapshot and receive. active chooses the client map on the client side and the loaded map
 * otherwise, so the public queries read the synced table there. Config flags gate everything: the
 * cage as a whole, the twilightforest and specialmobs namespaces, and WRATH_CRAZY. WRATH_CRAZY
 * admits unlisted registered types except three fixed ones and the forge:bosses tag.
 */
package mileza;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.tags.TagKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

public final class CageMobs extends SimpleJsonResourceReloadListener {
    /**
     * Both maps are only ever replaced whole by immutable copies, never edited in place.
     */
    private static Map<ResourceLocation, String> mobs = Map.of();
    private static Map<ResourceLocation, String> clientMobs = Map.of();

    private static Map<ResourceLocation, String> active() {
        return EffectiveSide.get().isClient() ? clientMobs : mobs;
    }

    public static CompoundTag snapshot() {
        CompoundTag tag = new CompoundTag();
        mobs.forEach((id, aspect) -> tag.m_128359_(id.toString(), aspect));
        return tag;
    }

    public static void receive(CompoundTag tag) {
        Map<ResourceLocation, String> next = new LinkedHashMap<>();
        for (String key : tag.m_128431_()) {
            ResourceLocation id = ResourceLocation.m_135820_(key);
            // Keys that do not parse as a ResourceLocation are dropped rather than failing the
            // sync.
            if (id != null) next.put(id, tag.m_128461_(key));
        }
        clientMobs = Map.copyOf(next);
    }

    public static List<ItemStack> crystals() {
        // Sorting the ids gives the crystal list a fixed order, and each stack stores its id under
        // the mob tag.
        return active().keySet().stream().filter(CageMobs::allowed).sorted().map(id -> {
                    ItemStack stack = new ItemStack(Content.MOB_CRYSTAL.get());
                    stack.m_41784_().m_128359_("mob", id.toString());
                    return stack;
                }).toList();
    }

    public CageMobs() {
        super(new Gson(), "forbidden_magic/cage_mobs");
    }

    protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler) {
        Map<ResourceLocation, String> loaded = new LinkedHashMap<>();
        // Files are read in id order, so when two files list the same mob, the later file's aspect
        // replaces the earlier one.
        files.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(file ->
                file.getValue().getAsJsonObject().entrySet().forEach(entry -> {
                    ResourceLocation id = ResourceLocation.m_135820_(entry.getKey());
                    String aspect = entry.getValue().getAsString();
                    // A malformed id throws and aborts the load, while a well-formed id with no
                    // registered entity type is skipped.
                    if (id == null) throw new IllegalArgumentException("Invalid cage mob " + entry.getKey());
                    if (ForgeRegistries.ENTITY_TYPES.containsKey(id)) {
                        // The aspect name is checked through require before storing, but only the
                        // name is kept.
                        TCAspects.catalog().require(aspect);
                        loaded.put(id, aspect);
                    }
                }));
        mobs = Map.copyOf(loaded);
    }

    public static boolean allowed(ResourceLocation id) {
        if (id == null || !ForbiddenConfig.value(ForbiddenConfig.WRATH_CAGE)) return false;
        if (!integrationEnabled(id)) return false;
        // A listed id passes once the cage and its namespace are enabled; unlisted ids go on to
        // the WRATH_CRAZY test.
        if (active().containsKey(id)) return true;
        if (!ForbiddenConfig.value(ForbiddenConfig.WRATH_CRAZY)
                || !ForgeRegistries.ENTITY_TYPES.containsKey(id)) return false;
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
        return type != EntityType.f_20532_
                && type != EntityType.f_20565_
                && type != EntityType.f_20496_
                && !type.m_204039_(TagKey.m_203882_(Registries.f_256939_,
                ResourceLocation.fromNamespaceAndPath("forge", "bosses")));
    }

    private static boolean integrationEnabled(ResourceLocation id) {
        // Only these two namespaces also need CROSS_MOD plus their own flag; any other namespace
        // is always enabled.
        return switch (id.m_135827_()) {
            case "twilightforest" -> ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD)
                    && ForbiddenConfig.value(ForbiddenConfig.TWILIGHT);
            case "specialmobs" -> ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD)
                    && ForbiddenConfig.value(ForbiddenConfig.SPECIAL_MOBS);
            default -> true;
        };
    }

    public static Aspect aspect(ResourceLocation id) {
        if (id != null && id.toString().equals("twilightforest:pinch_beetle")
                && ForbiddenConfig.value(ForbiddenConfig.NO_LUST)) {
            return TCAspects.catalog().require("bestia");
        }
        // These overrides come before the table lookup. For example, minecraft:silverfish gives
        // bestia whenever SILVERFISH_EMERALDS is off. aspect never calls allowed, so ids absent
        // from the table, or null, fall back to lucrum.
        if (id != null && (id.toString().equals("minecraft:silverfish")
                || id.m_135827_().equals("specialmobs") && id.m_135815_().endsWith("silverfish"))
                && !ForbiddenConfig.value(ForbiddenConfig.SILVERFISH_EMERALDS)) {
            return TCAspects.catalog().require("bestia");
        }
        return TCAspects.catalog().require(id == null ? "lucrum" : active().getOrDefault(id, "lucrum"));
    }

    public static EntityType<?> type(ResourceLocation id) {
        // Returns null for any id that allowed rejects, including null.
        return allowed(id) ? ForgeRegistries.ENTITY_TYPES.getValue(id) : null;
    }

    protected void m_5787_(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller filler) {
        apply(files, manager, filler);
    }
}
