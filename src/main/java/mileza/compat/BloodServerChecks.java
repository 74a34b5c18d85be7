/*
 * Game-test bodies that check the Blood Magic integration against live soul networks: the bound
 * ink well paying for ink with LP, the orb's registry entries, the seal effect that caps essence,
 * and the addon ritual on a placed master stone. Each test borrows a fake player's network and
 * records its essence first. It puts that value back in a finally block, so the checks can set
 * exact amounts and compare exact results. The ritual test also builds its scene in the level and
 * defers its checks to a retried callback that only proceeds on a matching game tick.
 */
package mileza.compat;

import com.mojang.authlib.GameProfile;

import mileza.Content;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestAssertException;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.TCEffects;

import wayoftime.bloodmagic.BloodMagic;
import wayoftime.bloodmagic.common.tile.TileMasterRitualStone;
import wayoftime.bloodmagic.core.data.Binding;
import wayoftime.bloodmagic.core.data.SoulNetwork;
import wayoftime.bloodmagic.core.registry.OrbRegistry;
import wayoftime.bloodmagic.ritual.Ritual;
import wayoftime.bloodmagic.ritual.RitualComponent;
import wayoftime.bloodmagic.util.helper.NetworkHelper;

public final class BloodServerChecks {
    public static void inkAndOrb(GameTestHelper test) {
        // A fixed profile gives the test player the same identity on every run; the network's
        // prior essence is saved below and restored afterwards.
        var player = FakePlayerFactory.get(test.m_177100_(), new GameProfile(UUID.fromString("98c39109-6f1e-43f2-982c-81272735fe12"), "fm_ink_test"));
        var stack = new ItemStack(Content.item("bloodwell"));
        var ink = (BloodIntegration.Inkwell) stack.m_41720_();
        Binding binding = BloodIntegration.bind(stack, player);
        SoulNetwork network = NetworkHelper.getSoulNetwork(binding);
        int original = network.getCurrentEssence();
        try {
            network.setCurrentEssence(200);
            ink.setInk(stack, 4);
            // With 200 LP available, a request for ink 4 must leave the stored ink at 5 and the
            // network at 175, so the one-point drop is paid as 25 LP.
            test.m_246336_(ink.getInk(stack) == 5 && network.getCurrentEssence() == 175, "Writing spends 25 LP instead of ink");
            network.setCurrentEssence(0);
            ink.setInk(stack, 4);
            // At zero essence nothing can pay, so the same request really lowers the stored ink to
            // 4.
            test.m_246336_(ink.getInk(stack) == 4, "An empty network consumes the backup ink");
            // Rebuilding the stack from its saved tag shows that the binding lives in the item
            // data and not only in the live object.
            ItemStack reloaded = ItemStack.m_41712_(stack.m_41739_(new CompoundTag()));
            test.m_246336_(ink.getBinding(reloaded).getOwnerId().equals(player.m_20148_()), "Ink binding survives serialization");
            test.m_246336_(OrbRegistry.getOrbStack(BloodIntegration.ORB.get()).m_150930_(Content.item("eldritch_orb")), "Orb ID resolves to its item");
            test.m_246336_(OrbRegistry.getOrbsForTier(BloodIntegration.ORB.get().getTier()).stream().anyMatch(orb -> orb.m_150930_(Content.item("eldritch_orb"))),
                    "Network tier catalog includes the addon orb");
        } finally {
            // Restores the borrowed network even when a check throws.
            network.setCurrentEssence(original);
        }
        test.m_177412_();
    }

    public static void seal(GameTestHelper test) {
        FakePlayer player = FakePlayerFactory.get(test.m_177100_(), new GameProfile(UUID.fromString("b39d2e46-4474-44ef-8031-9653e8087d14"), "fm_seal_test"));
        SoulNetwork network = NetworkHelper.getSoulNetwork(player);
        int original = network.getCurrentEssence();
        try {
            // The essence in place when the effect is applied (1000) is the ceiling the first
            // check expects.
            network.setCurrentEssence(1000);
            player.m_7292_(new MobEffectInstance(Content.BLOOD_SEAL.get(), 1200));
            network.setCurrentEssence(1800);
            // Raising the essence to 1800 and then enforcing must pull the network back to 1000.
            BloodIntegration.enforceSeal(player);
            test.m_246336_(network.getCurrentEssence() == 1000, "Seal rejects direct LP gains after application");
            // Dropping to 400 and enforcing lowers the ceiling, so the later rise to 900 is cut
            // back to 400.
            network.setCurrentEssence(400);
            BloodIntegration.enforceSeal(player);
            network.setCurrentEssence(900);
            BloodIntegration.enforceSeal(player);
            test.m_246336_(network.getCurrentEssence() == 400, "Spending lowers the sealed LP ceiling");
            player.m_21195_(Content.BLOOD_SEAL.get());
            // One enforce pass with the effect gone comes before the next gain, so the final check
            // sees 900 kept.
            BloodIntegration.enforceSeal(player);
            network.setCurrentEssence(900);
            BloodIntegration.enforceSeal(player);
            test.m_246336_(network.getCurrentEssence() == 900, "Removing seal allows LP growth again");
        } finally {
            // Effect removal and one enforce pass come before the restore, the same order the last
            // check shows lets essence rise freely.
            player.m_21195_(Content.BLOOD_SEAL.get());
            BloodIntegration.enforceSeal(player);
            network.setCurrentEssence(original);
        }
        test.m_177412_();
    }

    public static void ritual(GameTestHelper test) {
        Ritual ritual = BloodMagic.RITUAL_MANAGER.getRitual("forbidden_magic_sanity");
        test.m_246336_(ritual instanceof SanityRitual, "Blood Magic discovers the addon ritual annotation");
        var components = new ArrayList<RitualComponent>();
        ritual.gatherComponents(components::add);
        test.m_246336_(components.size() == 24, "Ritual has the legacy 24-rune layout");
        ServerLevel level = test.m_177100_();
        BlockPos pos = test.m_177449_(new BlockPos(3, 2, 3));
        // A missing key yields the registry's default block, which is what the next check compares
        // against.
        Block block = ForgeRegistries.BLOCKS.getValue(ResourceLocation.parse("bloodmagic:masterritualstone"));
        test.m_246336_(block != Blocks.f_50016_, "Master ritual stone exists");
        level.m_7731_(pos, block.m_49966_(), 3);
        var stone = (TileMasterRitualStone) level.m_7702_(pos);
        var player = new FakePlayer(level, new GameProfile(UUID.randomUUID(), "fm_ritual_test"));
        // Stands the player at the centre of the block two steps east of the stone.
        player.m_6034_(pos.m_123341_() + 2.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_8834_(player);
        SoulNetwork network = NetworkHelper.getSoulNetwork(player);
        int original = network.getCurrentEssence();
        // Starts at 40000 so that the expected charge shows as 40000 − 15000 = 25000.
        network.setCurrentEssence(40000);
        // The owner UUID is written into the stone's saved tag and loaded back, so the ritual's
        // costs land on the fake player's network.
        CompoundTag tag = stone.m_187480_();
        tag.m_128362_("owner", player.m_20148_());
        stone.m_142466_(tag);
        test.m_177423_(() -> {
            // The body acts only when game time is a multiple of 600; on all other ticks it throws,
            // so the test waits and tries again.
            if (level.m_46467_() % 600 != 0) throw new GameTestAssertException("Waiting for the ritual tick");
            // Cleanup runs whether the checks pass or throw: the player is discarded, the essence
            // restored and the stone removed.
            try {
                ritual.performRitual(stone);
                var ward = player.m_21124_(TCEffects.WARP_WARD.get());
                test.m_246336_(ward != null && ward.m_19557_() >= 600, "Ritual applies a refreshing warp ward");
                test.m_246336_(network.getCurrentEssence() == 25000, "One protected player costs exactly 15000 LP");
                // A second run straight after must leave the essence at 25000 because the ward
                // just applied is still fresh.
                ritual.performRitual(stone);
                test.m_246336_(network.getCurrentEssence() == 25000, "Fresh ward is not charged twice");
                test.m_177412_();
            } finally {
                player.m_146870_();
                network.setCurrentEssence(original);
                level.m_7471_(pos, false);
            }
        });
    }
}
