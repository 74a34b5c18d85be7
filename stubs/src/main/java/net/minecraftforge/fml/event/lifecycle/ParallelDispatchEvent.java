// Stand-in for Forge's setup events.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.minecraftforge.eventbus.api.*;


public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	/**
	 * Unlike Forge, the returned future never completes.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable runnable) { work.add(runnable); return new CompletableFuture<>(); }

	/** Runs the enqueued work, in order. */
	public void runWork() { work.forEach(Runnable::run); }
}
