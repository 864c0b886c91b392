// Small replacement for Thermal Expansion's conduit: one block of a grid, at its position.
package thermalexpansion.part.conduit;

public class ConduitBase {
	private final int x, y, z;

	public ConduitBase(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int x() {
		return x;
	}

	public int y() {
		return y;
	}

	public int z() {
		return z;
	}

	public boolean isItemConduit() {
		return false;
	}
}
