// Stand-in for the blood mod's master ritual stone.
package wayoftime.bloodmagic.ritual;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import wayoftime.bloodmagic.api.compat.*;
import wayoftime.bloodmagic.core.data.*;


public interface IMasterRitualStone {
	Level getWorldObj();
	BlockPos getMasterBlockPos();
	List<EnumDemonWillType> getActiveWillConfig();
	SoulNetwork getOwnerNetwork();
	SoulTicket ticket(int amount);
}
