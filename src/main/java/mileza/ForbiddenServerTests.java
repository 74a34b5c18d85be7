/*
 * Server-side game tests, each a static method on the empty template, that build a small scene
 * from the mod's registered content, drive one piece of mod logic directly and check the outcome
 * with a condition and a message. No test depends on another: blocks are placed relative to the
 * test origin, and stacks or a fake player are created locally. Each test ends with the same final
 * helper call after its checks. Where results depend on configuration, the expected value is
 * computed from the same config flags and integration predicates that production code reads.
 */
package mileza;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.TCAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.FiniteFluidBlock;
import tc4revival.content.FocusUpgrade;
import tc4revival.content.WandParts;

/**
 * Template prefixing is switched off, so the template id "test_empty" is used exactly as written
 * instead of being prefixed with the class name.
 */
@GameTestHolder("forbidden_magic")
@PrefixGameTestTemplate(false)
public final class ForbiddenServerTests {
	@GameTest(template = "test_empty")
	public static void fmPurifyingSpadeRemovesActualFluid(GameTestHelper test) {
		var level = test.m_177100_();
		var source = test.m_177449_(new BlockPos(3, 2, 3));
		var goo = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("thaumcraft:flux_goo"));
		// The goo is placed with QUANTA 4 so the spade has a real fluid block to clear; flag 3 is
		// the usual combination that updates neighbours and sends the change to clients.
		level.m_7731_(source, goo.m_49966_().m_61124_(FiniteFluidBlock.QUANTA, 4), 3);
		// A random UUID gives each run its own profile.
		var player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "fm_spade_test"));
		player.m_6034_(source.m_123341_() + 0.5D, source.m_123342_() + 1D, source.m_123343_() + 0.5D);
		var spade = new ItemStack(Content.TAINT_SPADE.get());
		player.m_21008_(InteractionHand.MAIN_HAND, spade);
		// The hit targets the block centre on its top face, the same as clicking the goo from
		// above.
		var use = new UseOnContext(player, InteractionHand.MAIN_HAND,
				new BlockHitResult(source.m_252807_(), Direction.UP, source, false));

		spade.m_41720_().m_6225_(use);

		// Block state and fluid state are checked separately, so a fluid left behind at an emptied
		// block position still fails the test.
		test.m_246336_(level.m_8055_(source).m_60795_() && level.m_6425_(source).m_76178_(),
				"Purification removes block and fluid together");
		test.m_246336_(spade.m_41773_() == 1, "One cleared fluid block costs one durability");
		// The same context is used again on the now-empty position; the damage value must stay at
		// 1, so only a cleared block costs durability.
		spade.m_41720_().m_6225_(use);
		test.m_246336_(spade.m_41773_() == 1, "Reusing on cleared area does not charge again");
		test.m_177412_();
	}

	@GameTest(template = "test_empty")
	public static void fmLeafLootAndCreativeWands(GameTestHelper test) {
		var tool = new ItemStack(Items.f_42391_);
		tool.m_41663_(Enchantments.f_44985_, 1);
		// Loot is rolled straight from the leaves' default state with a null block entity and a
		// null entity, and only the enchanted tool supplied; exactly one stack of the leaves item
		// is expected.
		var loot = Block.m_49874_(Content.TAINT_LEAVES.get().m_49966_(), test.m_177100_(),
				test.m_177449_(new BlockPos(3, 2, 3)), null, null, tool);
		test.m_246336_(loot.size() == 1 && loot.get(0).m_150930_(Content.TAINT_LEAVES.get().m_5456_()),
				"Loaded silk-touch leaf loot returns the block");

		var wands = new ArrayList<ItemStack>();
		DarkWands.creative(wands::add);
		// The conditional additions belong to the CROSS_WAND branch: with cross wands on and only
		// botany enabled, expected = 5 + 0 + 4 = 9; with cross wands off it is 5 whatever
		// integrations are loaded.
		int expected = 5 + (ForbiddenConfig.value(ForbiddenConfig.CROSS_WAND) ? (IntegrationContent.bloodEnabled() ? 2 : 0)
				+ (IntegrationContent.botanyEnabled() ? 4 : 0) : 0);
		test.m_246336_(wands.size() == expected, "Creative wand presets match enabled integrations");
		// Each preset must be a CastingWandItem whose tag resolves to a rod with positive
		// capacity.
		test.m_246336_(wands.stream().allMatch(stack -> stack.m_41720_() instanceof CastingWandItem
				&& WandParts.rod(stack.m_41783_()).capacity > 0), "Every preset resolves a real functional rod");
		test.m_177412_();
	}

	@GameTest(template = "test_empty")
	public static void fmMorphProfilesPreserveNamesAndIndependentEnchantments(GameTestHelper test) {
		var tool = new ItemStack(Content.MORPH_PICK.get());
		tool.m_41663_(Enchantments.f_44985_, 1);
		tool.m_41714_(Component.m_237113_("silk"));
		// Traced through this test, cycling rotates three profiles: silk (first) → an empty second
		// → an empty third → back to first.
		MorphTools.cycle(tool);
		test.m_246336_(!tool.m_41793_() && !tool.m_41788_(),
				"Empty second profile clears both active fields");
		// These edits land on the second profile, which is now active.
		tool.m_41663_(Enchantments.f_44987_, 3);
		tool.m_41714_(Component.m_237113_("fortune"));
		MorphTools.cycle(tool);
		// This enchantment goes on the third profile, which is then cycled away and only checked
		// after the save round trip.
		tool.m_41663_(Enchantments.f_44984_, 4);
		MorphTools.cycle(tool);
		test.m_246336_(EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool) == 1
				&& tool.m_41786_().getString().equals("silk"), "First profile restored");
		// Adding this to the restored first profile must not leak into the second, which is
		// checked right after cycling to it.
		tool.m_41663_(Enchantments.f_44986_, 2);
		MorphTools.cycle(tool);
		test.m_246336_(EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool) == 3
				&& EnchantmentHelper.m_44843_(Enchantments.f_44986_, tool) == 0
				&& tool.m_41786_().getString().equals("fortune"), "Editing first profile does not mutate second");
		// Saving into a fresh tag and loading a new stack checks that the inactive third profile
		// travels in the stack's saved data.
		var restored = ItemStack.m_41712_(tool.m_41739_(new CompoundTag()));
		MorphTools.cycle(restored);
		test.m_246336_(EnchantmentHelper.m_44843_(Enchantments.f_44984_, restored) == 4,
				"Inactive profile survives ItemStack serialization");
		test.m_177412_();
	}

	@GameTest(template = "test_empty")
	public static void fmCageTransferLimitsPersistenceAndCrystalExchange(GameTestHelper test) {
		var pos = test.m_177449_(new BlockPos(2, 3, 2));
		test.m_177100_().m_7731_(pos, Content.CAGE.get().m_49966_(), 3);
		var cage = (WrathCageEntity) test.m_177100_().m_7702_(pos);
		cage.setMob(new ResourceLocation("minecraft", "pig"));
		var bestia = TCAspects.catalog().require("bestia");
		var ignis = TCAspects.catalog().require("ignis");
		// Offering 100 accepts only 64. Because && short-circuits, the follow-up single unit from
		// below is offered only when the first call returned 64, and it must be refused.
		test.m_246336_(cage.addEssentia(bestia, 100, Direction.UP) == 64 && cage.addEssentia(bestia, 1, Direction.DOWN) == 0,
				"Each fuel reservoir is bounded to 64");
		// With a pig set, a negative amount and an aspect other than bestia (here ignis) are both
		// refused.
		test.m_246336_(cage.addEssentia(bestia, -1, Direction.UP) == 0 && cage.addEssentia(ignis, 5, Direction.UP) == 0,
				"Invalid transfer accepts nothing");
		test.m_246336_(cage.takeEssentia(bestia, 5, Direction.DOWN) == 0
				&& !cage.takeFromContainer(bestia, 1), "Cage does not output fuel");
		// The saved tag is loaded into a new entity that is never placed in the level, so only
		// persisted fields can explain the 64 on the top side and the pig crystal.
		var saved = cage.m_187480_();
		var loaded = new WrathCageEntity(pos, Content.CAGE.get().m_49966_());
		loaded.m_142466_(saved);
		test.m_246336_(loaded.essentiaAmount(Direction.UP) == 64
				&& SpecialItems.MobCrystal.mob(loaded.crystal()).toString().equals("minecraft:pig"),
				"Fuel and captured type survive persistence");
		// The original cage is reused; switching to a blaze must empty the bestia fuel stored for
		// the pig.
		cage.setMob(new ResourceLocation("minecraft", "blaze"));
		test.m_246336_(cage.essentiaAmount(Direction.UP) == 0,
				"Changing required special aspect clears incompatible fuel");
		test.m_246336_(!CageMobs.allowed(new ResourceLocation("minecraft", "wither")),
				"Boss is not in cage allowlist");
		test.m_177412_();
	}

	@GameTest(template = "test_empty")
	public static void fmTaintedTreeFailurePreservesSaplingAndSuccessPlacesCrown(GameTestHelper test) {
		var level = test.m_177100_();
		var base = test.m_177449_(new BlockPos(5, 2, 5));
		// Support block below, sapling at the base, and a blocking block directly above it.
		level.m_7731_(base.m_7495_(), Blocks.f_50493_.m_49966_(), 3);
		level.m_7731_(base, Content.TAINT_SAPLING.get().m_49966_(), 3);
		level.m_7731_(base.m_7494_(), Blocks.f_50080_.m_49966_(), 3);
		// A fixed seed of 20 makes growth deterministic, so both the failed and the successful
		// attempt see the same random rolls.
		test.m_246336_(!TaintedTree.grow(level, base, RandomSource.m_216335_(20L))
				&& level.m_8055_(base).m_60713_(Content.TAINT_SAPLING.get()),
				"Obstruction does not consume sapling");
		level.m_7471_(base.m_7494_(), false);
		test.m_246336_(TaintedTree.grow(level, base, RandomSource.m_216335_(20L)), "Clear site grows");
		// Logs at offsets 0 and 3 above the base show a trunk of at least four blocks.
		test.m_246336_(level.m_8055_(base).m_60713_(Content.TAINT_LOG.get())
				&& level.m_8055_(base.m_6630_(3)).m_60713_(Content.TAINT_LOG.get()), "Minimum four-block trunk");
		test.m_177412_();
	}

	@GameTest(template = "test_empty")
	public static void fmCakeRegeneratesAndHasTwelveValidShapes(GameTestHelper test) {
		var cakeBlock = (ArcaneCake) Content.CAKE.get();
		var pos = test.m_177449_(new BlockPos(2, 2, 2));
		test.m_177100_().m_7731_(pos.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
		// BITES values 0 through 11 must all give a non-empty shape; a state outside that range
		// would throw when set.
		for (int index = 0; index < 12; ++index) {
			var serving = cakeBlock.m_49966_().m_61124_(ArcaneCake.BITES, index);
			test.m_246336_(!serving.m_60808_(test.m_177100_(), pos).m_83281_(), "Every serving has a valid shape");
		}
		var state = cakeBlock.m_49966_().m_61124_(ArcaneCake.BITES, 11);
		test.m_177100_().m_7731_(pos, state, 3);
		// A random tick at 11 bites must bring the value down to 10, one serving back.
		cakeBlock.m_213898_(state, test.m_177100_(), pos, test.m_177100_().f_46441_);
		test.m_246336_(test.m_177100_().m_8055_(pos).m_61143_(ArcaneCake.BITES) == 10, "Random tick restores one serving");
		test.m_177412_();
	}

	@GameTest(template = "test_empty")
	public static void fmInkAndBlinkUpgradeContracts(GameTestHelper test) {
		var first = new ItemStack(Content.CRYSTALWELL.get());
		var crystalwell = (SpecialItems.Inkwell) first.m_41720_();
		// Setting ink to 0 must keep the crystalwell at 0 and make m_5812_ report true on that
		// stack.
		crystalwell.setInk(first, 0);
		test.m_246336_(crystalwell.getInk(first) == 0 && crystalwell.m_5812_(first),
				"Empty crystalwell retains its spent form");
		var second = new ItemStack(Content.PRIMEWELL.get());
		var primewell = (SpecialItems.Inkwell) second.m_41720_();
		// The primewell must read 100 even after being set to 0.
		primewell.setInk(second, 0);
		test.m_246336_(primewell.getInk(second) == 100, "Primal ink is inexhaustible");

		var focus = new ItemStack(Content.BLINK.get());
		var blink = (BlinkFocus) focus.m_41720_();
		var hellfire = FocusUpgrade.require("forbidden_magic:hellfire");
		// Rank 1 offers exactly one upgrade, and rank 2 must include hellfire.
		test.m_246336_(blink.upgradesForRank(focus, 1).size() == 1 && blink.upgradesForRank(focus, 2).contains(hellfire),
				"Exclusive upgrade offered at rank two");
		blink.applyUpgrade(focus, hellfire, 2);
		// After hellfire is applied at rank 2, the ignis cost reads 100 and rank 3 must offer
		// potency.
		test.m_246336_(blink.costs(focus).get(TCAspects.catalog().require("ignis")) == 100
				&& blink.upgradesForRank(focus, 3).contains(FocusUpgrade.POTENCY), "Hellfire adds fire cost and enables potency");
		test.m_177412_();
	}
}
