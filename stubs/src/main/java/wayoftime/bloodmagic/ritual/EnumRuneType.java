// Stand-in for the blood mod's rune types.
package wayoftime.bloodmagic.ritual;

public enum EnumRuneType { BLANK, WATER, FIRE, EARTH, AIR, DUSK }
