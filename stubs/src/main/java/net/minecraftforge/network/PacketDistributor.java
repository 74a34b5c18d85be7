// Stand-in for Forge's packet targets.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.server.level.*;


public final class PacketDistributor {
	/**
	 * Only the PLAYER target exists here, unlike Forge's many targets.
	 */
	public static final PacketDistributor PLAYER = new PacketDistributor();

	public PacketTarget with(Supplier<ServerPlayer> player) { return new PacketTarget(player.get()); }

	public record PacketTarget(ServerPlayer player) {}

	private PacketDistributor() {}
}
