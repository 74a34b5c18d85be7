// Stand-in for the blood mod's demon will types.
package wayoftime.bloodmagic.api.compat;

public enum EnumDemonWillType { DEFAULT, CORROSIVE, DESTRUCTIVE, VENGEFUL, STEADFAST }
