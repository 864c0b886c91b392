// Small replacement for Thermal Expansion's conduit grid: its conduits, and those that are nodes.
package thermalexpansion.part.conduit;

import java.util.LinkedHashSet;
import java.util.Set;

public class Grid {
	public final Set<ConduitBase> conduitSet = new LinkedHashSet<>();
	public final Set<ConduitBase> nodeSet = new LinkedHashSet<>();
}
