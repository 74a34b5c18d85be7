// Stand-in for Forge's event factory: the place event.
package net.minecraftforge.event;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.level.*;

public final class ForgeEventFactory {
	/** True when a listener cancels the placement. */
	public static boolean onBlockPlace(Entity entity, BlockSnapshot snapshot, Direction direction) {
		return MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(snapshot, entity));
	}

	private ForgeEventFactory() {}
}
