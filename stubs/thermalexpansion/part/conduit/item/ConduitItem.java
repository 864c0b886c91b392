// Small replacement for Thermal Expansion's item conduit: its traveling and stuffed stacks.
package thermalexpansion.part.conduit.item;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;
import thermalexpansion.part.conduit.ConduitBase;

public class ConduitItem extends ConduitBase {
	public final List<ItemStack> myItems = new ArrayList<>();
	public final List<ItemStack> itemsToRemove = new ArrayList<>();
	private final LinkedList<ItemStack> stuffedItems = new LinkedList<>();
	private boolean stuffed;

	public ConduitItem(int x, int y, int z) {
		super(x, y, z);
	}

	@Override
	public boolean isItemConduit() {
		return true;
	}

	public int getStuffedSize() {
		return stuffed ? stuffedItems.size() : 0;
	}

	public void stuff(ItemStack stack) {
		stuffed = true;
		stuffedItems.add(stack);
	}

	// No client is connected to the stand-in server, so there is none to send to.
	public void sendStuffedPacket() {
	}
}
