// Stand-in for the blood mod's Ritual.
package wayoftime.bloodmagic.ritual;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import wayoftime.bloodmagic.api.compat.*;
import wayoftime.bloodmagic.demonaura.*;

public abstract class Ritual {
	/**
	 * Ignores all four arguments; Blood Magic's Ritual keeps them as its name, crystal level,
	 * activation cost and translation key.
	 */
	protected Ritual(String name, int crystalLevel, int activationCost, String unlocalizedName) {}

	public abstract void performRitual(IMasterRitualStone stone);
	public abstract int getRefreshCost();
	public abstract void gatherComponents(Consumer<RitualComponent> components);
	public abstract Ritual getNewCopy();

	public double getWillRespectingConfig(Level level, BlockPos pos, EnumDemonWillType type, List<EnumDemonWillType> config) { return config.contains(type) ? WorldDemonWillHandler.getCurrentWill(level, pos, type) : 0; }

	protected void addRune(Consumer<RitualComponent> components, int x, int y, int z, EnumRuneType rune) { components.accept(new RitualComponent(new BlockPos(x, y, z), rune)); }
	protected void addOffsetRunes(Consumer<RitualComponent> components, int offset1, int offset2, int y, EnumRuneType rune) {
		for (int a : new int[] {offset1, -offset1}) for (int b : new int[] {offset2, -offset2}) { addRune(components, a, y, b, rune); addRune(components, b, y, a, rune); }
	}
}
