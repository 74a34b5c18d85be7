// Stand-in for the magic mod's focus upgrades.
package tc4revival.content;

public final class FocusUpgrade {
	public static final FocusUpgrade FRUGAL = new FocusUpgrade("thaumcraft:frugal");
	public static final FocusUpgrade POTENCY = new FocusUpgrade("thaumcraft:potency");
	public static final FocusUpgrade ENLARGE = new FocusUpgrade("thaumcraft:enlarge");
	public final String id;

	private FocusUpgrade(String id) { this.id = id; }

	public static FocusUpgrade require(String id) { return new FocusUpgrade(id); }
}
