// Stand-in for the magic mod's Aspect: an essence type; primal aspects have no components.
package tc4revival.aspect;

import java.util.*;

public record Aspect(String tag, List<String> components, String displayName) {
	public boolean isPrimal() { return components.isEmpty(); }
}
