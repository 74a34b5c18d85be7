// Stand-in for the magic mod's API view of an aspect.
package thaumcraft.api.aspects;

import java.util.*;
import tc4revival.aspect.*;


public record Aspect(tc4revival.aspect.Aspect aspect) {
	public static Aspect wrap(tc4revival.aspect.Aspect aspect) { return new Aspect(aspect); }
	public static List<Aspect> getPrimalAspects() { return TCAspects.catalog().primals().stream().map(Aspect::new).toList(); }
}
