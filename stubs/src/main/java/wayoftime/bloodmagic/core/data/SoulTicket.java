// Stand-in for the blood mod's soul ticket: an amount of LP asked for.
package wayoftime.bloodmagic.core.data;

public record SoulTicket(int getAmount) {}
