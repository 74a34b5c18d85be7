// Stand-in for the blood mod's main class.
package wayoftime.bloodmagic;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;
import wayoftime.bloodmagic.common.tile.*;
import wayoftime.bloodmagic.orb.*;
import wayoftime.bloodmagic.ritual.*;

public final class BloodMagic {
	public static final ResourceKey<Registry<BloodOrb>> BLOOD_ORBS = ResourceKey.m_135788_(new ResourceLocation("bloodmagic", "blood_orb"));
	public static final RitualManager RITUAL_MANAGER = new RitualManager();
	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "bloodmagic");
	private static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bloodmagic");
	private static final RegistryObject<Block> MASTER_STONE = BLOCKS.register("masterritualstone", MasterStone::new);
	public static final RegistryObject<BlockEntityType<TileMasterRitualStone>> MASTER_RITUAL_STONE = TILES.register("masterritualstone",
		() -> BlockEntityType.Builder.m_155273_(TileMasterRitualStone::new, MASTER_STONE.get()).m_58966_(null));

	public BloodMagic(IEventBus modBus) { BLOCKS.register(modBus); TILES.register(modBus); }

	static final class MasterStone extends Block implements EntityBlock {
		MasterStone() { super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)); }
		@Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new TileMasterRitualStone(pos, state); }
	}
}
