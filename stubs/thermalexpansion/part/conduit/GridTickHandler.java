// Small replacement for Thermal Expansion's grid ticker: the grids that tick.
package thermalexpansion.part.conduit;

import java.util.LinkedHashSet;

public class GridTickHandler {
	public static final LinkedHashSet<Grid> tickingGrids = new LinkedHashSet<>();
}
