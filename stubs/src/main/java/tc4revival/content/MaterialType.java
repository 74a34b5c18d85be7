// Stand-in for the magic mod's materials.
package tc4revival.content;

public enum MaterialType { THAUMIUM }
