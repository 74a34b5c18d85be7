// Stand-in for the blood mod's Ritual.
package wayoftime.bloodmagic.ritual;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import wayoftime.bloodmagic.api.compat.*;


public abstract class Ritual {
	private final String name, unlocalizedName;
	private final int crystalLevel, activationCost;

	protected Ritual(String name, int crystalLevel, int activationCost, String unlocalizedName) {
		this.name = name; this.crystalLevel = crystalLevel; this.activationCost = activationCost; this.unlocalizedName = unlocalizedName;
	}

	public abstract void performRitual(IMasterRitualStone stone);
	public abstract int getRefreshCost();
	public abstract void gatherComponents(Consumer<RitualComponent> components);
	public abstract Ritual getNewCopy();

	public double getWillRespectingConfig(Level level, BlockPos pos, EnumDemonWillType type, List<EnumDemonWillType> config) { return 0; }

	protected void addRune(Consumer<RitualComponent> components, int x, int y, int z, EnumRuneType rune) { components.accept(new RitualComponent(new BlockPos(x, y, z), rune)); }
	protected void addOffsetRunes(Consumer<RitualComponent> components, int offset1, int offset2, int y, EnumRuneType rune) {}
}
