// Stand-in for the game's InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * Lacks the game's CONSUME_PARTIAL.
	 */
	SUCCESS, CONSUME, PASS, FAIL;

	public static InteractionResult m_19078_(boolean client) { return client ? SUCCESS : CONSUME; }
	public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }
}
