/*
 * Decides which optional cross-mod content exists and shows. Loaded-mod checks combine with config
 * flags into the botany and blood predicates. creativeVisible filters item paths against those
 * predicates and other config rules. register creates the real integration content when the other
 * mod is loaded and plain items or flowers otherwise, so the registry ids exist either way. setup
 * binds research entries to the same predicates and then runs each loaded integration's own setup.
 */
package mileza;

import mileza.compat.BloodIntegration;
import mileza.compat.Botany;

import java.util.Set;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.ModList;

import thaumcraft.api.research.ResearchCategories;

public final class IntegrationContent {
	private IntegrationContent() {}

	public static boolean botania() { return ModList.get().isLoaded("botania"); }
	public static boolean bloodMagic() { return ModList.get().isLoaded("bloodmagic"); }
	/**
	 * All three must hold: the mod is loaded, CROSS_MOD is on and the mod's own flag is on; any
	 * one false hides everything gated on it.
	 */
	public static boolean botanyEnabled() {
		return botania() && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD) && ForbiddenConfig.value(ForbiddenConfig.BOTANIA);
	}
	public static boolean bloodEnabled() {
		return bloodMagic() && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD) && ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC);
	}

	/**
	 * Rules are checked top to bottom and the first match decides. For example,
	 * wand_cap_alchemical with CROSS_WAND off is rejected by the wand-part rule before the blood
	 * rule is reached; with CROSS_WAND on, it follows bloodEnabled.
	 */
	public static boolean creativeVisible(String path) {
		if (ForbiddenConfig.value(ForbiddenConfig.NO_LUST) && Set.of("lust_shard", "pain_collar", "riding_crop").contains(path)) return false;
		if (!ForbiddenConfig.value(ForbiddenConfig.WRATH_CAGE) && Set.of("wrath_cage", "diabolist_fork", "mob_crystal").contains(path)) return false;
		// GLUTTONY is a numeric setting, and only the value 1 hides these two items.
		if (ForbiddenConfig.value(ForbiddenConfig.GLUTTONY) == 1 && Set.of("ring_nutrition", "arcane_cake").contains(path)) return false;
		boolean wandPart = path.startsWith("wand_rod_") || path.startsWith("wand_cap_");
		// The tainted, infernal and profane rods stay visible without CROSS_WAND and, matching no
		// later rule, end up visible.
		if (wandPart && !Set.of("wand_rod_tainted", "wand_rod_infernal", "wand_rod_profane").contains(path)
				&& !ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND)) {
			return false;
		}
		// The prefix test also covers variants such as wand_rod_blood_inert and
		// wand_rod_blood_staff.
		if (Set.of("bloodwell", "boundwell", "blood_rapier", "eldritch_orb",
				"tainted_blood_shard", "wand_cap_alchemical").contains(path) || path.startsWith("wand_rod_blood")) {
			return bloodEnabled();
		}
		if (path.equals("bloodthorn")) return bloodEnabled() && botanyEnabled();
		if (Set.of("euclidaisy", "whisperweed", "tainthistle").contains(path)
				|| path.startsWith("wand_rod_livingwood") || path.startsWith("wand_rod_dreamwood")
				|| path.startsWith("wand_cap_manasteel") || path.startsWith("wand_cap_elementium")
				|| path.startsWith("wand_cap_terrasteel")) {
			return botanyEnabled();
		}
		return true;
	}

	public static void register() {
		// The blood rods, alchemical cap and tainted shard are registered whether or not Blood
		// Magic is loaded.
		for (var path : new String[] {"blood", "blood_inert", "blood_staff"}) {
			Content.item("wand_rod_" + path, () -> new Item(new Item.Properties()));
		}
		Content.item("wand_cap_alchemical", () -> new Item(new Item.Properties()));
		Content.item("tainted_blood_shard", () -> new Item(new Item.Properties()));
		// Only the four remaining blood items switch between the real integration and plain
		// fallback items.
		if (bloodMagic()) BloodIntegration.register();
		else for (var path : new String[] {"bloodwell", "boundwell", "blood_rapier", "eldritch_orb"}) {
			Content.item(path, () -> new Item(new Item.Properties().m_41487_(1)));
		}

		for (var path : new String[] {"livingwood", "livingwood_inert", "dreamwood", "dreamwood_inert", "dreamwood_staff"}) {
			Content.item("wand_rod_" + path, () -> new Item(new Item.Properties()));
		}
		for (var path : new String[] {"manasteel", "manasteel_inert", "elementium", "elementium_inert", "terrasteel"}) {
			Content.item("wand_cap_" + path, () -> new Item(new Item.Properties()));
		}
		// Without Botania, the four flowers, including bloodthorn, become plain flower blocks.
		if (botania()) Botany.register();
		else for (var path : new String[] {"euclidaisy", "whisperweed", "tainthistle", "bloodthorn"}) {
			Content.block(path, () -> new FlowerBlock(MobEffects.f_19610_, 8,
					BlockBehaviour.Properties.m_60926_(Blocks.f_50111_)));
		}
	}

	public static void setup() {
		for (var key : new String[] {"BLOODMAGIC", "BLOODWELL", "BLOODRAPIER", "ELDRITCHORB"}) {
			// Predicates are passed as suppliers rather than evaluated values, so enablement
			// follows the current config whenever the research system checks it.
			ResearchCategories.registerEnablement("forbidden_magic:" + key, IntegrationContent::bloodEnabled);
		}
		for (var key : new String[] {"ROD_blood", "ROD_blood_staff", "CAP_alchemical"}) {
			ResearchCategories.registerEnablement("forbidden_magic:" + key,
					() -> bloodEnabled() && ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND));
		}
		if (bloodMagic()) BloodIntegration.setup();
		for (var key : new String[] {"BOTANY", "EUCLIDAISY", "WHISPERWEED", "TAINTHISTLE"}) {
			ResearchCategories.registerEnablement("forbidden_magic:" + key, IntegrationContent::botanyEnabled);
		}
		for (var key : new String[] {"ROD_livingwood", "ROD_dreamwood", "ROD_dreamwood_staff",
				"CAP_manasteel", "CAP_elementium", "CAP_terrasteel"}) {
			ResearchCategories.registerEnablement("forbidden_magic:" + key,
					() -> botanyEnabled() && ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND));
		}
		// Because botanyEnabled already requires CROSS_MOD, this is true exactly when bloodEnabled
		// and botanyEnabled both hold, matching creativeVisible's bloodthorn rule.
		ResearchCategories.registerEnablement("forbidden_magic:BLOODTHORN",
				() -> botanyEnabled() && bloodMagic() && ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC));
		if (botania()) Botany.setup();
	}
}
