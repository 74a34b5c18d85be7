// Stand-in for the blood mod's binding: an item's owner.
package wayoftime.bloodmagic.core.data;

import java.util.*;

public record Binding(UUID getOwnerId, String getOwnerName) {}
