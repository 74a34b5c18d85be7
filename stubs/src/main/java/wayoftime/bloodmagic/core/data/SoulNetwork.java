// Stand-in for the blood mod's soul network: a player's LP.
package wayoftime.bloodmagic.core.data;

public class SoulNetwork {
	private int essence;

	public int getCurrentEssence() { return essence; }
	public void setCurrentEssence(int essence) { this.essence = essence; }
	public int syphon(SoulTicket ticket) { return 0; }
	public void causeNausea() {}
}
