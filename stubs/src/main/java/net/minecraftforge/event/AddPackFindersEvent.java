// Stand-in for Forge's AddPackFindersEvent.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraftforge.eventbus.api.*;


public class AddPackFindersEvent extends Event {
	private final PackType type;
	private final List<RepositorySource> sources = new ArrayList<>();

	public AddPackFindersEvent(PackType type) { this.type = type; }

	public PackType getPackType() { return type; }
	public void addRepositorySource(RepositorySource source) { sources.add(source); }
	public List<RepositorySource> sources() { return sources; }
}
