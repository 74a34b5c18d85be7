// Stand-in for the blood mod's soul network: a player's LP.
package wayoftime.bloodmagic.core.data;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraftforge.fml.loading.*;

public class SoulNetwork {
	private final UUID owner;
	private int essence;

	public SoulNetwork(UUID owner) { this.owner = owner; }

	public int getCurrentEssence() { return essence; }
	public void setCurrentEssence(int essence) { this.essence = essence; }
	/** Takes up to the ticket's amount; returns what was taken. */
	public int syphon(SoulTicket ticket) { int taken = Math.min(essence, ticket.getAmount()); essence -= taken; return taken; }
	public void causeNausea() { GameHost.get().server().m_6846_().m_11314_().stream().filter(p -> p.m_20148_().equals(owner)).forEach(p -> p.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 99))); }
}
