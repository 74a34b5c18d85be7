/*
 * Registers eight enchantments under forbidden_magic, one DarkEnchantment per id, and keeps them
 * in ALL by id. A single class serves all of them: each overridden method switches on the id
 * string to choose costs, allowed items and exclusions. Several overrides first check
 * ForbiddenConfig.enchantment(id), so a disabled enchantment stays registered but reports no table
 * use, no bonus damage, no valid items and level 0 from level(id, stack).
 */
package mileza;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Custom enchantments. Each instance checks its own config toggle at runtime; other code reads the
 * level of an enchantment via {@link #level(String, ItemStack)}.
 */
public final class DarkEnchantments {

    public static final DeferredRegister<Enchantment> REGISTER =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "forbidden_magic");
    /**
     * The greedy and educational exclusion check reads this map to find its partner enchantment.
     */
    public static final Map<String, RegistryObject<Enchantment>> ALL = new LinkedHashMap<>();

    static {
        add("cluster", 4, EnchantmentCategory.DIGGER);
        add("wrath", 5, EnchantmentCategory.WEAPON);
        add("greedy", 1, EnchantmentCategory.WEAPON);
        add("consuming", 1, EnchantmentCategory.DIGGER);
        add("educational", 5, EnchantmentCategory.WEAPON);
        add("corrupting", 1, EnchantmentCategory.DIGGER);
        add("voidtouched", 1, EnchantmentCategory.DIGGER);
        add("impact", 1, EnchantmentCategory.DIGGER);
    }

    private static void add(String id, int max, EnchantmentCategory cat) {
        // The id is captured in the supplier, so each instance knows which branch of the switches
        // below it takes.
        ALL.put(id, REGISTER.register(id, () -> new DarkEnchantment(id, max, cat)));
    }

    /** Returns the level of this enchantment on {@code stack}, or 0 when disabled. */
    public static int level(String id, ItemStack stack) {
        // The config check comes first, so a disabled id returns 0 without touching ALL; an
        // enabled id missing from ALL would throw a NullPointerException.
        if (!ForbiddenConfig.enchantment(id)) {
            return 0;
        }
        return net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(
                ALL.get(id).get(), stack);
    }

    private static class DarkEnchantment extends Enchantment {
        private final String id;
        private final int max;

        DarkEnchantment(String id, int max, EnchantmentCategory cat) {
            // Every instance is very rare and applies only to the main-hand slot.
            super(Rarity.VERY_RARE, cat, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
            this.id = id;
            this.max = max;
        }

        @Override public int m_6586_() { return max; }

        @Override public int m_6183_(int level) {
            return switch (id) {
                // Wrath grows by 11 per level from 5, so level 3 gives 5 + 2 * 11 = 27. Greedy and
                // corrupting use a flat 20, voidtouched and impact 30, and the other ids fall back
                // to the parent formula.
                case "wrath" -> 5 + (level - 1) * 11;
                case "greedy", "corrupting" -> 20;
                case "voidtouched", "impact" -> 30;
                default -> super.m_6183_(level);
            };
        }

        @Override public int m_6175_(int level) {
            // Adds a per-id margin to the value above. Wrath level 3 gives 27 + 20 = 47, impact
            // gives 30 + 10 = 40, and greedy, which has no case here, gives 20 + 50 = 70.
            return m_6183_(level)
                    + switch (id) { case "wrath" -> 20; case "voidtouched" -> 30;
                    case "impact" -> 10; default -> 50; };
        }

        @Override public boolean canApplyAtEnchantingTable(ItemStack stack) {
            // Only wrath can pass, and only while enabled and on a stack that m_6081_ accepts; the
            // other seven ids always return false here.
            return ForbiddenConfig.enchantment(id) && id.equals("wrath") && m_6081_(stack);
        }

        @Override public boolean m_6592_() { return ForbiddenConfig.enchantment(id) && id.equals("wrath"); }
        @Override public boolean m_6594_() { return ForbiddenConfig.enchantment(id) && id.equals("wrath"); }

        /** Wrath's bonus damage. */
        @Override
        public float m_7335_(int level, net.minecraft.world.entity.MobType type) {
            // Flat per level and independent of the mob type: level 4 gives 4 * 1.25 = 5.0, while
            // any other id, or a disabled wrath, gives 0.
            return ForbiddenConfig.enchantment(id) && id.equals("wrath") ? level * 1.25F : 0F;
        }

        @Override public boolean m_6081_(ItemStack stack) {
            if (!ForbiddenConfig.enchantment(id)) {
                return false;
            }
            Item item = stack.m_41720_();
            net.minecraft.resources.ResourceLocation key = net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(item);
            // A null key maps to an empty path, so every path test fails. This is also why the
            // cluster branch can call key.m_135827_() without a null check: its path test
            // short-circuits first.
            String path = key == null ? "" : key.m_135815_();
            return switch (id) {
                case "consuming" -> item instanceof PickaxeItem || item instanceof ShovelItem
                        || path.equals("primal_crusher");
                case "cluster" -> path.equals("morph_pickaxe")
                        && key.m_135827_().equals("forbidden_magic");
                case "corrupting" -> item instanceof PickaxeItem || path.equals("primal_crusher");
                // Impact and voidtouched require the forbidden_magic namespace, so another mod's
                // item with a morph_ path is rejected. Voidtouched accepts any morph_ prefix,
                // impact only the pickaxe and the shovel.
                case "impact" -> key != null && key.m_135827_().equals("forbidden_magic")
                        && (path.equals("morph_pickaxe") || path.equals("morph_shovel"));
                case "voidtouched" -> key != null && key.m_135827_().equals("forbidden_magic")
                        && path.startsWith("morph_");
                case "wrath" -> item instanceof AxeItem || super.m_6081_(stack);
                default -> super.m_6081_(stack);
            };
        }

        @Override protected boolean m_5975_(Enchantment other) {
            // The parent test runs first, so its exclusions always hold and the switch can only
            // add more.
            if (!super.m_5975_(other)) return false;
            return switch (id) {
                case "consuming" -> other != Enchantments.f_44985_;
                case "cluster" -> other != Enchantments.f_44987_;
                // Greedy and educational exclude each other: the partner is found in ALL by
                // swapping the id, and each also rejects one vanilla enchantment.
                case "educational", "greedy" -> other != Enchantments.f_44982_ &&
                        other != ALL.get(id.equals("greedy") ? "educational" : "greedy").get();
                default -> true;
            };
        }
    }
}
