// Stand-in for the game's GameTestHelper.
package net.minecraft.gametest.framework;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;


public class GameTestHelper {
	private final ServerLevel level;
	private final BlockPos origin;
	private final List<long[]> delays = new ArrayList<>();
	private final List<Runnable> delayed = new ArrayList<>(), everyTick = new ArrayList<>();
	private long tick;
	private boolean succeeded;
	private GameTestAssertException lastFailure;

	public GameTestHelper(ServerLevel level, BlockPos origin) { this.level = level; this.origin = origin; }

	public ServerLevel m_177100_() { return level; }
	public BlockPos m_177449_(BlockPos relative) { return origin.m_121955_(relative); }
	public void m_246336_(boolean condition, String message) { if (!condition) throw new GameTestAssertException(message); }
	public void m_177412_() { succeeded = true; }
	public boolean succeeded() { return succeeded; }
	public GameTestAssertException lastFailure() { return lastFailure; }
	public void m_177306_(long delay, Runnable task) { delays.add(new long[]{tick + delay}); delayed.add(task); }
	public void m_177423_(Runnable task) { everyTick.add(task); }

	/**
	 * Runs what is due this tick; an assertion that fails in a delayed task throws out of here. A task
	 * given to m_177423_ succeeds the test once it runs without an assertion failing, else is tried again.
	 */
	public void tick() {
		// Ticks pass only when this is called, and timeoutTicks is never enforced; the game's
		// runner fails a test that has not succeeded when its timeout runs out.
		tick++;
		for (int i = 0; i < delayed.size() && !succeeded; i++) if (delays.get(i)[0] == tick) delayed.get(i).run();
		for (int i = 0; i < everyTick.size() && !succeeded; i++)
			try { everyTick.get(i).run(); succeeded = true; } catch (GameTestAssertException e) { lastFailure = e; }
	}
}
