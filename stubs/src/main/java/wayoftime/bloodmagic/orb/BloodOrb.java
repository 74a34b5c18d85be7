// Stand-in for the blood mod's blood orb: a tier and a capacity.
package wayoftime.bloodmagic.orb;

public record BloodOrb(String name, int getTier, int getCapacity) {}
